/*
 * Runnable that builds one ad module with a fresh ID from a shared counter and registers it on the
 * host. The module class depends on the "type" field of info.
 */
package ad.view

import android.content.Context

import com.adcolony.sdk.d0_2
import com.adcolony.sdk.e_2
import com.adcolony.sdk.j_2
import com.adcolony.sdk.k_2
import com.adcolony.sdk.w_2

class ModuleStarter (host: d0_2, context: Context, info: w_2) : Runnable {

    val context: Context = context
    val info: w_2 = info
    val host: d0_2 = host

    override fun run() {
        var module: j_2? = null
        val applicationContext: Context = context.applicationContext
        val store = k_2.d().o()
        // Post-increment: this module gets the current counter value, and the shared counter moves
        // on for the next module.
        val moduleID = store.b++
        if (info.b.s("type") == "aurora") {
            module = e_2(applicationContext, moduleID, info)
            module.H=""
            module.I=""
        } else {

            module = j_2(applicationContext, moduleID, info)
        }
        module.n()
        // Registered after n() has run, keyed by the module's own moduleId.
        host.v.put(module.moduleId, module)
    }

}
