/*
 * Builds Handlers that post asynchronous messages. On API 28 and later it calls
 * Handler.createAsync by reflection. Earlier it uses the hidden constructor whose last argument
 * sets async, or a plain Handler when that constructor is absent. A main-looper dispatcher is
 * created when the object initializes.
 */
package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object MainHandlerFactory {

    /**
     * runCatching turns any failure here, such as a reflective error from createMainHandler, into
     * a null dispatcher.
     */
    private val mainDispatcher = runCatching<HandlerDispatcher> {
        HandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            val method =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Without the async constructor, fall back to a plain Handler
                return Handler(looper)
            }
        }
    }
}
