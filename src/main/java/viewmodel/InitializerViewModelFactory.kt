package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    /**
     * The [ViewModelInitializer] instances for creating view models.
     *
     */
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given [Class]; the last matching initializer wins.
     *
     */
    fun a(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel {
        // Every initializer is visited, so a later entry for the same class overrides an earlier
        // one.
        var viewModel: ViewModel? = null
        for (entry in initializers) {
            // Exact Class equality, so a subclass or superclass of modelClass never matches.
            if (entry.clazz == modelClass) {
                // A result that is not a ViewModel becomes null and also replaces any earlier match.
                viewModel = entry.initializer(extras) as? ViewModel
            }
        }
        // Throws when no entry matched or the last match produced null.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

}
