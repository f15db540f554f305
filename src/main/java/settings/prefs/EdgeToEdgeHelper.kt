package settings.prefs

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language: the code picked on the language screens ("language" in "data", the device's
 * language until one is picked), put into a context's resources as each screen and page is created.
 */
object EdgeToEdgeHelper {
    @JvmStatic
    fun getPreLanguage(context: Context): String =
        context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", Resources.getSystem().configuration.locales[0].language)!!

    @JvmStatic
    fun setLanguage(context: Context, code: String?) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("language", code).apply()
    }

    @JvmStatic
    fun applyLanguage(context: Context, code: String?) {
        setLanguage(context, code)
        applyTo(context)
    }

    @JvmStatic
    fun applyTo(context: Context) {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(getPreLanguage(context)))
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    @JvmStatic
    fun setup(context: Context) = applyTo(context)

    @JvmStatic
    fun enable(context: Context) = applyTo(context)

    @JvmStatic
    fun apply(context: Context) = applyTo(context)

    @JvmStatic
    fun enableEdgeToEdge(context: Context) = applyTo(context)
}
