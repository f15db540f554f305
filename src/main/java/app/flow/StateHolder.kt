package app.flow

import android.os.Bundle

/**
 * Holds a single state value that can be replaced by compare-and-set
 * or restored from a [Bundle].
 */
public interface StateHolder<T>  {

    /**
     * The current value of this holder.
     */
    public val value: T

    public fun restoreState(bundle: Bundle?)


    /**
     * Sets update only if the current value equals expect, and returns whether it did.
     */
    public fun compareAndSet(expect: T, update: T): Boolean
}
