/*
 * Thin wrapper over one private SharedPreferences file. Writes use apply and are therefore
 * asynchronous, and reads fall back to a default when a key is absent.
 */
package settings.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("com.calculator.simplecalculator.basiccalculator", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
    fun getLong(key: String): Long{
        return prefs.getLong(key, 0)
    }

    /**
     * Argument order here is default first and key second, unlike getString.
     */
    fun getInt(def: Int, key: String): Int{
        return prefs.getInt(key, def)
    }
    fun getString(key: String, def: String): String{
        return prefs.getString(key, def)!!
    }
    fun putLong(value: Long, key: String) {
        prefs.edit().putLong(key, value).apply()
    }

}
