// Stand-in for stacktrace.StackTraceCleaner, an SDK-internal stack-trace trimming interface that
// app.coroutines2.DeferredListenableAdapter implements.
package stacktrace

interface StackTraceCleaner {
    fun dedupeStackTrace(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement?>
}
