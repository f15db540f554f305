/*
 * Zero-argument function that calls reportFullyDrawn on the given activity on each invocation.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class ReportFullyDrawnFunction(
    val activity: ComponentActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
