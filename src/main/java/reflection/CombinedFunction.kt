package reflection

import kotlin.reflect.KCallable as a_2

/**
 * Joins a_2 and ff.f_2 over one non-null type parameter R.
 */
public interface CombinedFunction<R : Any> : a_2<R>, Function<R>
