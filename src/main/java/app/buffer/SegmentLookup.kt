@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.buffer

import okio.SegmentedByteString

object SegmentLookup {
    /**
     * Returns the index of the segment that contains the byte at `pos`.
     */
    fun segmentForOffset(segmentedByteString: SegmentedByteString, pos: Int): Int {
        val directory = segmentedByteString.directory
        val segments = segmentedByteString.segments

        // Only the first segments.size entries of the directory are searched.
        val index = directory.binarySearch(pos + 1, 0, segments.size)

        // Directory entries are cumulative segment end offsets. With ends [3,7], pos 2 finds 3 at
        // index 0, and pos 3 inserts at index 1.
        return if (index >= 0) index else index.inv()
    }
}
