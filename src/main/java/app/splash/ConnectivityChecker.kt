package app.splash

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network; the screens ask it under two names.
 */
object ConnectivityChecker {
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context) = isConnected(context)
}
