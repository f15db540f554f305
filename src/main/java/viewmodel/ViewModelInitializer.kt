package viewmodel

import androidx.lifecycle.ViewModel as j0

/**
 * Pairs a class with the lambda that builds it; the factory matches on clazz by exact equality.
 */
class ViewModelInitializer<T : j0>(
    /**
     * Represents the Java class of the [j0] to be created. Cannot be null.
     *
     */
    val clazz: Class<T>,
    initializer: Function1<*, *>
) {
    /**
     * A lambda function for initializing the [j0]. Cannot be null.
     *
     */
    @Suppress("UNCHECKED_CAST")
    val initializer: (CreationExtras) -> T = initializer as (CreationExtras) -> T
}
