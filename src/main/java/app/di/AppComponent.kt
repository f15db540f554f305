/*
 * Application-scope dependency holder that takes the application context from an
 * ApplicationContextModule. DoubleCheck.provider wraps DatabaseProvider, so the Room database is
 * built on the first get and every later get returns that same instance. Preference stores come
 * from a companion factory and are not cached.
 */
package app.di

import androidx.room.Room
import com.calculator.simplecalculator.basiccalculator.cache.Database
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import settings.prefs.PreferenceStore

class AppComponent(
    val contextHolder: ApplicationContextModule
) : ComponentBase() {
    val databaseProvider: Provider<Database> = DoubleCheck.provider(
        DatabaseProvider<Database>(this)
    )

    override fun provideFactory(): AppComponentFactory {
        return AppComponentFactory(this)
    }

    class DatabaseProvider<T : Any>(
        val appComponent: AppComponent
    ) : Provider<T> {

        // Builds the app database from the application context
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // A null context fails with NullPointerException. The file name is fixed, so changing
            // it makes Room open a different, empty database file.
            return Room.databaseBuilder(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"),
                Database::class.java,
                "calculator-plus-db"
            ).build() as T
        }
    }


    companion object {

        /**
         * Returns a new PreferenceStore on every call, built from the same application context.
         */
        fun provideAppPreference(appComponent: AppComponent): PreferenceStore =
            PreferenceStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            )
    }
}
