package helpers

import android.content.Context
import app.splash.ConnectivityChecker

/**
 * The main screen's shared network check; it asks ConnectivityChecker.
 */
class NetworkChecker {
    companion object {
        var instance: NetworkChecker? = null

        fun isNetworkAvailable(context: Context) = ConnectivityChecker.isConnected(context)
    }
}
