/*
 * Provides three orderings chosen by the type fixed at construction. Type 0 orders byte arrays by
 * length and then by the first differing byte, type 1 hands both operands to an external
 * comparison, and any other type orders records by time, newest first. Each branch casts its
 * operands, so a comparator must only see the element type its type expects.
 */
package util.compare

import records.RecordData
import java.util.Comparator

class MultiComparator(type: Int) : Comparator<Any?> {
    val type: Int

    init {
        this.type = type
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (type) {
            0 -> {
                val l1 = o1 as ByteArray
                val l2 = o2 as ByteArray
                // Shorter arrays sort first, so {1,2} precedes {0,0,0} whatever the contents;
                // equal lengths compare bytes as signed, so 0x80 (-128) sorts before 0x01.
                if (l1.size == l2.size) {
                    val it2 = l2.iterator()
                    for (byte11 in l1) {
                        val byte21 = it2.next()
                        if (byte11 != byte21) return byte11.toInt() - byte21.toInt()
                    }
                    0
                } else l1.size - l2.size
            }

            1 -> com.applovin.exoplayer2.g.f.c_2.a_2.b(
                o1 as com.applovin.exoplayer2.g.f.c_2.a_2,
                o2 as com.applovin.exoplayer2.g.f.c_2.a_2
            )

            else -> {
                val first = o1 as RecordData
                val second = o2 as RecordData
                val firstTime = first.time
                // Descending by time; a record without a time is placed first, two without one tie
                if (firstTime == null) (if (second.time == null) 0 else -1)
                else {
                    val secondTime = second.time
                    // Swapping the operands gives descending order: times 5 and 9 yield a positive
                    // result, placing 9 first.
                    if (secondTime == null) 1 else secondTime.compareTo(firstTime)
                }
            }
        }
    }

}
