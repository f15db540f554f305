/*
 * Runnable created through one of two constructors, each of which fixes kind so that the owner and
 * payload types match the branch run later.
 */
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry

import com.applovin.exoplayer2.d.g_2

class IntentSenderRequestRunnable private constructor(
    val kind: Int,
    val owner: Any,
    val requestCode: Int,
    val payload: Any
) : Runnable {
    constructor(owner: ActivityResultRegistry, requestCode: Int, payload: IntentSender.SendIntentException) : this(0, owner, requestCode, payload)
    /**
     * Kind 1 forwards owner, payload and requestCode to the static helper g_2.a_2.c.
     */
    constructor(owner: g_2.a_2, payload: g_2, requestCode: Int) : this(1, owner, requestCode, payload)

    override fun run() {
        when (kind) {
            // Kind 0 reports a failed intent-sender launch: the registry receives RESULT_CANCELED
            // with an Intent that carries the exception as an extra under the request action.
            0 -> (owner as ActivityResultRegistry).dispatchResult(
                requestCode,
                Activity.RESULT_CANCELED,
                Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException
                    )
            )
            else -> g_2.a_2.c(owner as g_2.a_2, payload as g_2, requestCode)
        }
    }
}
