/*
 * Runnable that delivers a stored result for a request code, with kind choosing the receiver: kind
 * 0 hands a synchronous contract result to an ActivityResultRegistry, and any other kind passes
 * the payload to a DeviceProfileWriter's diagnostics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.profileinstaller.DeviceProfileWriter

class ActivityResultDispatchRunnable(
    val requestCode: Int,
    val owner: Any,
    val payload: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val registry = owner as ActivityResultRegistry
                // Kind 0 requires the payload to be a SynchronousResult, and only its value is
                // dispatched; any other payload type throws ClassCastException.
                val result = payload as ActivityResultContract.SynchronousResult<*>
                registry.dispatchResult(requestCode, result.value)
            }
            else -> (owner as DeviceProfileWriter).mDiagnostics.onResultReceived(requestCode, payload)
        }
    }
}
