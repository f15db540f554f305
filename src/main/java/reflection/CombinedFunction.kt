package reflection

import yf.a_2

/**
 * Joins a_2 and ff.f_2 over one non-null type parameter R.
 */
public interface CombinedFunction<R : Any> : a_2<R>, ff.f_2<R>
