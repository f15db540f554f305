package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The factory behind every `by viewModels()`: builds the view model through ViewModelModule's
 * provider for its class.
 */
class AppComponentFactory(val appComponent: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (ViewModelModule(appComponent, RetainedComponent()).viewModelMap()[modelClass.name] as Provider<*>).get() as T
}
