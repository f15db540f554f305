/*
 * Maps view model class names to providers that build those view models on demand. Each
 * ViewModelSupplier carries an id from 0 to 6, and its get switches on that id to construct one
 * view model type. Dependencies come from AppComponent: a fresh PreferenceStore and, through
 * provideHistoryRepository, a HistoryRepository over the one shared database. Example: the
 * MainViewModel key maps to mainProvider (id 5), whose get builds a MainViewModel from a new
 * PreferenceStore and a new HistoryRepository.
 */
package app.di

import com.calculator.simplecalculator.basiccalculator.AppIntroViewModel
import com.calculator.simplecalculator.basiccalculator.ui.currency.viewmodel.CurrencyViewModel
import com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel
import com.calculator.simplecalculator.basiccalculator.ui.language.viewmodel.LanguageViewModel
import com.calculator.simplecalculator.basiccalculator.ui.length.viewmodel.LengthViewModel
import com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel
import com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel
import com.google.common.collect.ImmutableMap
import history.repository.HistoryRepository
import javax.inject.Provider

class ViewModelModule(
    appComponent: AppComponent,
    retainedComponent: RetainedComponent
) : ViewModelModuleBase() {

    val appComponent = appComponent

    /**
     * Each id must match the branch of the same number in ViewModelSupplier.get and the key this
     * provider is stored under in viewModelMap; a mismatch builds the wrong view model for a key.
     */
    val appIntroProvider = ViewModelSupplier<Any>(appComponent, this, 0)

    val currencyProvider = ViewModelSupplier<Any>(appComponent, this, 1)

    val historyProvider = ViewModelSupplier<Any>(appComponent, this, 2)

    val languageProvider = ViewModelSupplier<Any>(appComponent, this, 3)

    val lengthProvider = ViewModelSupplier<Any>(appComponent, this, 4)

    val mainProvider = ViewModelSupplier<Any>(appComponent, this, 5)

    val settingsProvider = ViewModelSupplier<Any>(appComponent, this, 6)


    override fun viewModelMap(): ImmutableMap<*, *> {
        // The 7 must equal the number of entries added below. Update both together when a view
        // model is added or removed.
        // Keys are plain strings. Renaming or moving a view model class does not update them, so
        // edit them by hand.
        return ImmutableMap.builderWithExpectedSize<String, Any>(7).apply {
            put("com.calculator.simplecalculator.basiccalculator.AppIntroViewModel", appIntroProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.currency.viewmodel.CurrencyViewModel", currencyProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.history.viewmodel.HistoryViewModel", historyProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.language.viewmodel.LanguageViewModel", languageProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.length.viewmodel.LengthViewModel", lengthProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.main.viewmodel.MainViewModel", mainProvider)
            put("com.calculator.simplecalculator.basiccalculator.ui.settings.viewmodel.SettingsViewModel", settingsProvider)
        }.build()
    }

    /**
     * Uses one provider class for all seven view models, choosing by providerId. Every get builds
     * a new instance and nothing is cached here.
     */
    class ViewModelSupplier<T : Any>(
        val appComponent: app.di.AppComponent,
        val viewModelModule: app.di.ViewModelModule,
        val providerId: Int
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Every cast is to T, which is Any for all suppliers in this module. An id outside
            // 0..6 throws AssertionError.
            return when(providerId) {
                0 -> AppIntroViewModel() as T
                // Inside the inner with, this is appComponent, so provideAppPreference receives
                // the component; provideHistoryRepository is the companion function below.
                1 -> with(viewModelModule) {
                    with(appComponent) {
                        CurrencyViewModel(
                            AppComponent.provideAppPreference(this),
                            provideHistoryRepository(viewModelModule)
                        )
                    } as T
                }
                2 -> with(viewModelModule) {
                    with(appComponent) {
                        HistoryViewModel(
                            AppComponent.provideAppPreference(this),
                            provideHistoryRepository(viewModelModule)
                        )
                    } as T
                }
                // Both results are discarded and LanguageViewModel takes no arguments, but
                // provideHistoryRepository still builds the shared database on first use.
                3 -> with(viewModelModule) {
                    with(appComponent) {
                        AppComponent.provideAppPreference(this)
                        provideHistoryRepository(viewModelModule)
                        LanguageViewModel()
                    } as T
                }
                4 -> with(viewModelModule) {
                    with(appComponent) {
                        LengthViewModel(
                            AppComponent.provideAppPreference(this),
                            provideHistoryRepository(viewModelModule)
                        )
                    } as T
                }
                5 -> with(viewModelModule) {
                    with(appComponent) {
                        MainViewModel(
                            AppComponent.provideAppPreference(this),
                            provideHistoryRepository(viewModelModule)
                        )
                    } as T
                }
                // Only preferences are needed here, so the database provider is not touched.
                6 -> with(viewModelModule) {
                    with(appComponent) {
                        SettingsViewModel(
                            AppComponent.provideAppPreference(this)
                        )
                    } as T
                }
                else -> throw AssertionError(providerId)
            }
        }
    }


    companion object {

        /**
         * Each call wraps the DAO of the single shared database in a new HistoryRepository. A null
         * DAO throws NullPointerException.
         */
        fun provideHistoryRepository(viewModelModule: ViewModelModule): HistoryRepository =
            viewModelModule.appComponent.databaseProvider.get().historyDao()?.let(::HistoryRepository)
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
