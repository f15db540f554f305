/*
 * Matches, reads and compares bytes in an okio Buffer, whose segments form a circular list that
 * leads back to head. selectFromOptions walks the flat trie array of an Options. Each node starts
 * with a choice count and a prefix index. A negative count starts a run of bytes that must all
 * match. A non-negative count lists single-byte choices, followed by their next steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

object BufferUtil {
    val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray()

    fun selectFromOptions(
        src: Buffer,
        options: Options,
        selectTruncated: Boolean
    ): Int {
        // An empty buffer returns -2 when truncated matches are asked for, and -1 otherwise.
        val head = src.head ?: return if (selectTruncated) -2 else -1

        var s: Segment? = head
        var p = head.pos
        var l = head.limit
        var d = head.data

        var result = -1
        val trie: IntArray = options.trie
        var t = 0

        navigate@ while (true) {
            val selectChoiceCount = trie[t++]
            val prefixIndex = trie[t++]
            if (prefixIndex != -1) {
                result = prefixIndex
            }

            // The buffer ran out before the trie did.
            if (s == null) {
                break
            }

            val nextStep: Int
            if (selectChoiceCount < 0) {
                // Search trie nodes.
                val scanOrSelect = t - selectChoiceCount
                while (true) {
                    val byte = d[p++].toInt() and 0xff
                    val scanByte = trie[t++]
                    if (byte != scanByte) {
                        return result
                    }
                    val reachedSelect = t == scanOrSelect
                    if (p == l) {
                        s = s!!.next!!
                        p = s.pos
                        l = s.limit
                        d = s.data
                        // Coming back to head means the buffer is used up. In the middle of a run
                        // this exits as truncated. At the run's end, s becomes null, so the next
                        // node's prefix index is still recorded before the break.
                        if (s == head) {
                            if (!reachedSelect) {
                                break@navigate
                            }
                            s = null
                        }
                    }
                    if (reachedSelect) {
                        nextStep = trie[t]
                        break
                    }
                }
            } else {
                // Linear search for leaf nodes.
                val b = d[p++].toInt() and 0xff
                // The choices fill the selectChoiceCount entries starting at t, and their next
                // steps sit that many entries later. For example, count 2 at t=10 checks trie[10]
                // and trie[11], then takes trie[12] or trie[13].
                val scanOrSelect = t + selectChoiceCount
                while (true) {
                    if (t == scanOrSelect) {
                        return result
                    }
                    if (b == trie[t]) {
                        nextStep = trie[t + selectChoiceCount]
                        if (p == l) {
                            s = s!!.next!!
                            p = s.pos
                            l = s.limit
                            d = s.data
                            if (s == head) {
                                s = null
                            }
                        }
                        break
                    }
                    t++
                }
            }

            // A non-negative step is the matched option's index; a negative one is the negated
            // index of the next node.
            if (nextStep >= 0) {
                return nextStep
            }
            t = -nextStep
        }

        // Reached only when the buffer ran out while still inside the trie.
        return if (selectTruncated) -2 else result
    }

    fun readUtf8Line(buffer: Buffer, newline: Long): String {
        // newline is the index of the LF, and a CR just before it is dropped too. For "ab\r\n"
        // with newline 3, this reads "ab" and skips two bytes.
        return if (newline > 0 && buffer.get(newline - 1) == (0x0d).toByte()) {
            val result = buffer.readString(newline - 1, Charsets.UTF_8)
            buffer.skip(2)
            result
        } else {
            val result = buffer.readString(newline, Charsets.UTF_8)
            buffer.skip(1)
            result
        }
    }

    fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var current = segment
        var pos = segmentPos
        var limit = segment.limit
        var data = segment.data

        // Starts at 1, so bytes[0] is not compared here and segmentPos is where bytes[1] is
        // expected. A pos equal to limit moves to the next segment before any byte is read.
        var i = 1
        while (i < bytesLimit) {
            if (pos == limit) {
                current = current.next!!
                data = current.data
                pos = current.pos
                limit = current.limit
            }
            if (data[pos] != bytes[i]) return false
            i++
            pos++
        }

        return true
    }
}
