package app.di

/**
 * Maps each view model's class name to the Provider that builds it.
 */
abstract class ViewModelModuleBase {
    abstract fun viewModelMap(): Map<*, *>
}
