package reflection

import kotlin.reflect.KProperty as f_2

/**
 * T must be non-null; also callable as a one-argument function T to V.
 */
public interface ActionFunction<T : Any, V> : f_2<V>, Function1<T, V> {
    public fun b()
}
