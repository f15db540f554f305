// Stand-in for the Facebook SDK's GraphRequestAsyncTask (renamed), which can't be had here: only
// the members the project calls.
package app.report;

import java.util.concurrent.Executor;

public class ApiRequestBatchTask {
    public final ApiRequestBatch batch;

    public ApiRequestBatchTask(ApiRequestBatch batch) {
        this.batch = batch;
    }

    /**
     * Runs each request of the batch on the executor.
     */
    public void executeOnExecutor(Executor executor, Void... params) {
        for (ApiRequest request : batch.requests) {
            executor.execute(request::execute);
        }
    }
}
