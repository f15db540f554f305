package ad.view;

/**
 * Clears the controller's {@code A} flag and passes the request to
 * the given queue object.
 */
public final class FlagResetTask implements Runnable {

    public final androidx.work.k_2 taskQueue;
    public final com.adcolony.sdk.d_2 request;

    public FlagResetTask(
            androidx.work.k_2 taskQueue,
            com.adcolony.sdk.d_2 request) {
        this.taskQueue = taskQueue;
        this.request = request;
    }

    @Override
    public final void run() {
        // A is cleared before the request is handed on, so the flag is already false when d runs.
        com.adcolony.sdk.k_2.d().A = false;
        taskQueue.d(request);
    }
}
