/*
 * On API levels 26 and 27 only, forwards each coroutine exception to the platform's
 * uncaught-exception pre-handler, fetched by reflection from a Thread method. The lookup result, a
 * method or null, is cached after the first call so the reflection runs once.
 */
package app.coroutines

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class AndroidExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    // Holds this object until the reflective lookup has run, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    private val preHandler: Method?
        get() {
            val current = _preHandler
            if (current !== this) return current as Method?
            val method = try {
                // Only a public static method is kept, because it is invoked below with a null
                // receiver.
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                    Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                }
            } catch (e: Throwable) {
                null
            }
            _preHandler = method
            return method
        }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk in 26..27) {
            // If no such method was found, the exception is dropped here with nothing reported.
            val preHandler = preHandler ?: return
            val uncaughtExceptionHandler = preHandler.invoke(null) as? Thread.UncaughtExceptionHandler
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
        }

    }
}
