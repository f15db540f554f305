package util.version

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * Wraps a version lookup that needs API level 30.
 */
@RequiresApi(Build.VERSION_CODES.R)
object SdkCompat {
    /**
     * Read on every access, never cached; callers need API level 30 or higher.
     */
    val apiLevel: Int
        get() = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
}
