package android.support.v4.media

/**
 * String helper of the report parsers beside it: b joins two strings.
 */
object a_2 {
    @JvmStatic
    fun b(first: String, second: String): String = first + second
}
