/*
 * Runnable that branches on c: 0 forwards the three stored values to a static handler, and any
 * other value fetches settings JSON and persists it. d, e and f are untyped and cast per branch,
 * so their types must match the chosen c.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.content.SharedPreferences

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.v_2
import com.facebook.internal.u_2

class a0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val c: Int
) : Runnable {

    override fun run() {
        when (c) {
            0 -> {
                val audioListener = d as g_2.a_2?
                val player = e as v_2?
                val metadata = f as h_2?
                g_2.a_2.d(audioListener, player, metadata)
            }
            else -> {
                val applicationId = d as String
                val context = e as Context
                val settingsKey = f as String

                // Only a non-empty JSON result is applied for the app and saved under settingsKey,
                // with the save time kept in u_2.e; either way u_2.e() then runs and u_2.b is
                // reset to false.
                val settingsJSON = u_2.a()
                if (settingsJSON.length() != 0) {
                    u_2.d(applicationId, settingsJSON)

                    // Save the JSON in shared preferences under the given key
                    val sharedPrefs: SharedPreferences = context.getSharedPreferences(
                        "com.facebook.internal.preferences.APP_GATEKEEPERS",
                        Context.MODE_PRIVATE
                    )
                    val editor: SharedPreferences.Editor = sharedPrefs.edit()
                    editor.putString(settingsKey, settingsJSON.toString()).apply()
                    u_2.e = System.currentTimeMillis()
                }
                u_2.e()
                u_2.b.set(false)
            }
        }
    }
}
