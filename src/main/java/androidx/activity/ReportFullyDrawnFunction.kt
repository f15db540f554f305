package androidx.activity

import kotlin.jvm.internal.Lambda as q_2

class ReportFullyDrawnFunction(
    val activity: ComponentActivity
) : q_2<Unit>(0), Function0<Unit> {
    /**
     * Each invocation calls reportFullyDrawn() again; nothing here limits it to once.
     */
    override fun invoke() {
        activity.reportFullyDrawn()
    }
}
