package viewmodel

/**
 * Defines a bag of values that provides additional information to a factory in order to create a [ViewModel].
 */
abstract class CreationExtras internal constructor() {

    /**
     * Key for a value stored in [CreationExtras].
     */
    interface Key <T>

    /**
     * Insertion-ordered map keyed by Key instances, so copying the entries into another extras
     * keeps their order.
     */
    val extras: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * A [CreationExtras] implementation which holds no data.
     */
    object Empty : CreationExtras()
}
