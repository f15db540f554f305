package settings.prefs

import android.content.Context
import app.splash.ConnectivityChecker

/**
 * Whether an ad can be requested at all: only with a network connection.
 */
object AdAvailability {
    fun isAvailable(context: Context) = ConnectivityChecker.isConnected(context)
}
