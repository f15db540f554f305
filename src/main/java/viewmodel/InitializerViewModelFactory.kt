package viewmodel

import androidx.lifecycle.ViewModel as j0
import androidx.lifecycle.ViewModelProvider as n0_2

class InitializerViewModelFactory(
    /**
     * The [ViewModelInitializer] instances for creating view models.
     *
     */
    vararg val initializers: ViewModelInitializer<*>
) : n0_2.Factory {

    /**
     * Creates a new instance of the given [Class]; the last matching initializer wins.
     *
     */
    fun a(modelClass: Class<*>, extras: MutableCreationExtras): j0 {
        // Every initializer is visited, so a later entry for the same class overrides an earlier
        // one.
        var viewModel: j0? = null
        for (entry in initializers) {
            // Exact Class equality, so a subclass or superclass of modelClass never matches.
            if (entry.clazz == modelClass) {
                // A result that is not a j0 becomes null and also replaces any earlier match.
                viewModel = entry.initializer(extras) as? j0
            }
        }
        // Throws when no entry matched or the last match produced null.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

}
