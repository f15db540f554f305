package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Pairs a class with the lambda that builds it; the factory matches on clazz by exact equality.
 */
class ViewModelInitializer<T : ViewModel>(
    /**
     * Represents the Java class of the [ViewModel] to be created. Cannot be null.
     *
     */
    val clazz: Class<T>,
    initializer: Function1<*, *>
) {
    /**
     * A lambda function for initializing the [ViewModel]. Cannot be null.
     *
     */
    @Suppress("UNCHECKED_CAST")
    val initializer: (CreationExtras) -> T = initializer as (CreationExtras) -> T
}
