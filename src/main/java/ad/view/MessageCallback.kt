/*
 * Forwards web messages of the form "prefix:payload" to the ad components, but only when the
 * prefix matches the bridge's A value.
 */
package ad.view

import android.webkit.WebMessage
import android.webkit.WebMessagePort

import com.adcolony.sdk.c1_2
import com.adcolony.sdk.k_2
import com.adcolony.sdk.m_2

class MessageCallback (bridge: c1_2): WebMessagePort.WebMessageCallback(){

    val bridge : c1_2 = bridge

    override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
        message?.data?.let {
                // Splits at the first colon only, so a payload may contain colons: "abc:{\"k\":1}"
                // gives ["abc", "{\"k\":1}"].
                val params: List<String> = it.split(":".toRegex(), 2)
                if (params.size == 2 && params[0] == bridge.A) {
                    val infoJSON = m_2.c(params[1], null)
                    k_2.d().o().e(infoJSON)
                }
            }
    }
}
