/*
 * Collects the report files that pass RecordFileFilter(0) in the ReportFiles directory and wraps
 * each in RecordData. It keeps the valid ones, sorts them with ReportTimestampComparator and
 * uploads at most five under "anr_reports". The whole sorted list, not just the five sent, goes to
 * ReportResponseHandler. Nothing runs while SafeGuard has disabled this class or data processing
 * is restricted, and any Throwable goes to SafeGuard.handleError instead of propagating.
 */
package app.anr

import app.report.ReportResponseHandler
import com.facebook.internal.Utility
import crashshield.SafeGuard
import instrument.RecordData
import instrument.RecordFileFilter
import instrument.ReportFiles
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

object AnrReportUploader {

    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendReports() {
        if (SafeGuard.isDisabled(AnrReportUploader::class.java)) return

        try {
            if (Utility.isDataProcessingRestricted) return

            val reportFiles = ReportFiles.directory()
            // When the directory is null, reports is empty and an empty array is still uploaded.
            val reports =
                reportFiles?.listFiles(RecordFileFilter(0)) ?: arrayOf()

            val reportRecords = ArrayList<RecordData>(reports.size)
            for (r in reports) {
                reportRecords.add(RecordData.Factory.create(r))
            }

            val validReports =
                reportRecords.filter { it.isValid() }

            val sorted =
                validReports.sortedWith(ReportTimestampComparator())

            val array = JSONArray()

            // Only the five newest reports are sent
            for (i in 0 until minOf(sorted.size, 5)) {
                array.put(sorted[i])
            }

            ReportFiles.upload(
                "anr_reports",
                array,
                ReportResponseHandler(sorted)
            )

        } catch (t: Throwable) {
            SafeGuard.handleError(AnrReportUploader::class.java, t)
        }
    }
}
