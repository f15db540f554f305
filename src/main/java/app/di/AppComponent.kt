package app.di

import com.calculator.simplecalculator.basiccalculator.cache.Database
import settings.prefs.PreferenceStore

class AppComponent(
    val contextHolder: we.a_2
) : ComponentBase() {
    val self = this

    /**
     * The database is opened through databaseProvider only, so every repository built from it
     * shares this one provider.
     */
    val databaseProvider: af.a_2<Database> = ze.a_2.a(
        DatabaseProvider<Database>(this)
    )

    override fun provideFactory(): AppComponentFactory {
        return AppComponentFactory(self)
    }

    class DatabaseProvider<T : Any>(
        val appComponent: AppComponent
    ) : af.a_2<T> {

        // Builds the app database from the application context
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // A null context throws here. The string is the database file name, so changing it
            // points the app at a new, empty file.
            return s1.w_2.a(
                appComponent.contextHolder.a
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"),
                Database::class.java,
                "calculator-plus-db"
            ).b() as T
        }
    }


    companion object {

        /**
         * Every call builds a fresh PreferenceStore. A null context throws instead of returning
         * null.
         */
        fun provideAppPreference(appComponent: AppComponent): PreferenceStore =
            PreferenceStore(
                appComponent.contextHolder.a
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            )
    }
}
