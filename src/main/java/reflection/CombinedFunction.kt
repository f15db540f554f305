package reflection

import kotlin.reflect.KCallable

/**
 * Joins KCallable and Function over one non-null type parameter R.
 */
public interface CombinedFunction<R : Any> : KCallable<R>, Function<R>
