package app.report

import app.anr.AnrReportUploader
import org.json.JSONException
import records.RecordData
import records.ReportStore
import safety.SafeGuard

class ReportResponseHandler     // Initialize a new instance of ReportResponseHandler
    (@JvmField val validReports: List<RecordData>) :
    ServerRequest.Callback {
    /**
     * This method is called after the post to the server and removes the
     * reports from the persistent store when the server reports success.
     *
     * @param response The response from the server
     */
    override fun onCompleted(response: ServerResponse) {
        // Does nothing while the uploader is disabled.
        if (SafeGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }
        try {
            try {
                // Reports are deleted only when there is no error and success is true. A response
                // without a success field throws JSONException and keeps them.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    // clear all validReports
                    for (r in validReports) {
                        ReportStore.deleteReport(r.filename)
                    }
                }
            } catch (e: JSONException) {
                // an unreadable response leaves the reports in place
            }
        } catch (e: Throwable) {
            // Any other failure goes to SafeGuard instead of reaching the caller.
            SafeGuard.handleThrowable(AnrReportUploader::class.java, e)
        }
    }
}
