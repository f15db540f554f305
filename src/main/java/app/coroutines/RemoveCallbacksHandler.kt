/*
 * Called on cancellation; removes the pending resume runnable from the context's handler, whatever
 * the cause.
 */
package app.coroutines

public class RemoveCallbacksHandler(
    val context: HandlerContext,
    runnable: ResumeRunnable
) : (Throwable?) -> Unit {
    val runnable: Runnable = runnable

    override fun invoke(cause: Throwable?) {
        context.handler.removeCallbacks(runnable)
    }
}
