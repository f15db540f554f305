/*
 * Declares a property whose value is also callable as a one-argument function from receiver T to
 * V, plus one no-argument method.
 */
package reflection

import kotlin.reflect.KProperty

public interface ActionFunction<T : Any, V> : KProperty<V>, Function1<T, V> {
    public fun b()
}
