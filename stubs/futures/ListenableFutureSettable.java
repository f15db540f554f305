// Stand-in for WorkManager's SettableFuture (renamed), which can't be had here: only the members
// the project calls.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class ListenableFutureSettable {
    public ListenableFuture<?> source;
    public boolean cancelled;

    public boolean setFuture(ListenableFuture<?> future) {
        source = future;
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }
}
