/*
 * Orders RecordData for the upload in AnrReportUploader; while SafeGuard disables that class, or
 * on any Throwable, 0 is returned and the two reports count as equal.
 */
package app.anr

import crashshield.SafeGuard
import instrument.RecordData

// Newest first; a report without a timestamp goes before one that has it.
class ReportTimestampComparator : Comparator<RecordData> {
    override fun compare(o1: RecordData, o2: RecordData): Int {
        var result = 0
        if (SafeGuard.isDisabled(AnrReportUploader::class.java))
            return result
        try {
            val timestamp: Long? = o1.timestamp
            // With o1 at 200 and o2 at 100, 100.compareTo(200) gives -1, so the newer o1 sorts
            // first.
            val comparison = if (timestamp == null) -1 else o2.timestamp?.compareTo(timestamp) ?: 1

            comparison.let {
                result = it
            }

            return result
        }

        catch (thr: Throwable) {
            SafeGuard.handleError(
                AnrReportUploader::class.java,
                thr
            )

            return result
            }
        
        
        }
    }
