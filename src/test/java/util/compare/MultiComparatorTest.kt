/*
 * Checks that MultiComparator(2) sorts RecordData newest first, with timeless records ahead.
 */
package util.compare

import org.junit.Assert.assertEquals
import org.junit.Test
import records.RecordData

class MultiComparatorTest {
    @Test
    fun recordsNewestFirstThoseWithoutATimeFirstAndTiedAmongThemselves() {
        val records = listOf(RecordData("a", 100L), RecordData("b", null), RecordData("c", 300L), RecordData("d", null))
        // b and d have no time, so they tie and keep their input order because sortedWith is
        // stable; then c at 300 comes before a at 100.
        assertEquals(listOf("b", "d", "c", "a"), records.sortedWith(MultiComparator(2)).map { it.filename })
        assertEquals(0, MultiComparator(2).compare(records[1], records[3]))
    }
}
