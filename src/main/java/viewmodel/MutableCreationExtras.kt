package viewmodel

class MutableCreationExtras : CreationExtras {

    /**
     * Creates a mutable extras object with the specified [initialExtras].
     *
     * @param initialExtras the initial set of key-value pairs to initialize the mutable object.
     *
     */
    constructor(initialExtras: CreationExtras = CreationExtras.Empty) : super() {
        // putAll copies the current entries, so later changes to initialExtras do not show up in
        // this object.
        this.extras.putAll(initialExtras.extras)
    }

    /**
     * Returns the [T] value associated with the specified [key].
     *
     */
    operator fun <T> get(key: Key<T>): T? {
        // Returns null for an absent key; the cast is unchecked, so a value of another type fails
        // only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Associates the specified [value] with the specified [key] in this object.
     *
     * If this object previously contained a value for the [key],
     * the old value is replaced by the specified [value].
     *
     */
    operator fun <T> set(key: Key<T>, value: T) {
        this.extras[key] = value
    }
}
