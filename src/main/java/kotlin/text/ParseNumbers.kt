/*
 * Parses decimal text into unsigned 32- and 64-bit values, returning null rather than throwing on
 * empty input, a leading sign other than '+', a non-digit or overflow. Both functions build the
 * value digit by digit and guard overflow in two stages: a cheap comparison against the limit for
 * radix 36, then the exact limit for the real radix once that is passed, followed by a check that
 * the added digit did not wrap around.
 */
@file:JvmName("v_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.text

public fun String.a(): UInt? {
    val radix = 10
    checkRadix(radix)
    val length = this.length
    if (length == 0) return null

    var start = 0
    val firstChar = this[0]
    // Handle a leading '+' sign
    if (firstChar.code < '0'.code) {
        // A lone '+' or any other first char below '0', such as '-', fails; chars above '0' are
        // left to the digit check.
        if (length == 1 || firstChar != '+') return null
        start = 1
    }
    // Overflow limit for the largest radix (36); the exact limit for the radix is computed only when needed
    val limitForMaxRadix = (0xFFFFFFFFL / 36).toInt()
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    for (i in start until length) {
        // Character.digit also accepts other Unicode decimal digits, so non-ASCII digit characters
        // parse as well.
        val digit = Character.digit(this[i].code, radix)
        if (digit < 0) return null
        if (result.toUInt() > limitBeforeMul.toUInt()) {
            if (limitBeforeMul != limitForMaxRadix) return null
            // For "4294967295" the first nine digits give 429496729, above 119304647, so the limit
            // becomes 0xFFFFFFFF / 10 = 429496729 and the parse goes on; an eleventh digit would
            // exceed it and fail.
            limitBeforeMul = (0xFFFFFFFFL / radix).toInt()
            if (result.toUInt() > limitBeforeMul.toUInt()) return null
        }
        result *= 10
        val updatedResult = result + digit
        // Unsigned wraparound shows as a smaller sum: for "4294967296", 4294967290 + 6 wraps to 0,
        // which is below 4294967290, so null is returned.
        if (updatedResult.toUInt() < result.toUInt()) return null
        result = updatedResult
    }
    return UInt(result)
}

public fun String.b(): ULong? {
    val radix = 10
    checkRadix(radix)
    val length = this.length
    if (length == 0) return null

    var start = 0
    val firstChar = this[0]
    // Handle a leading '+' sign
    if (firstChar.code < '0'.code) {
        if (length == 1 || firstChar != '+') return null
        start = 1
    }
    // Same overflow scheme as above, on unsigned 64-bit values
    val limitForMaxRadix = (-1L).toULong() / 36u
    var limitBeforeMul = limitForMaxRadix
    var result = 0uL
    for (i in start until length) {
        val digit = Character.digit(this[i].code, radix)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = (-1L).toULong() / radix.toULong()
            if (result > limitBeforeMul) return null
        }
        // The limit check above keeps result at most ULong.MAX_VALUE / 10, so this multiplication
        // cannot overflow.
        result *= radix.toULong()
        val newResult = result + digit.toUInt()
        if (newResult < result) return null
        result = newResult
    }
    // The bits round-trip through Long, so values above Long.MAX_VALUE become negative longs here
    // and still come back as the same ULong.
    return ULong(result.toLong())
}
