package reflection

import kotlin.reflect.KCallable

/**
 * Joins a_2 and ff.f_2 over one non-null type parameter R.
 */
public interface CombinedFunction<R : Any> : KCallable<R>, Function<R>
