/*
 * Holds one atomically swapped state per waiting collector, which state updates mark or resume.
 */
package app.flow

import androidx.work.k_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class FlowSlot : k_2(0) {
    companion object {
        @JvmField
        val STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(FlowSlot::class.java, Any::class.java, "_state")
    }

    /**
     * Must stay volatile and named _state, because the field updater looks the field up by that
     * name.
     */
    @Volatile
    // null | NONE | PENDING | a waiting continuation
    private var _state: Any? = null
}
