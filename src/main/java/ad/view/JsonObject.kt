package ad.view

import org.json.JSONObject

/**
 * The JSON object that ad messages carry. n reads an int and s a string, giving 0 and "" for an
 * absent key.
 */
open class JsonObject : JSONObject() {
    fun n(key: String): Int = optInt(key)

    fun s(key: String): String = optString(key)
}
