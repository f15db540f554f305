// Stand-in for WorkManager's WorkForegroundRunnable, whose future and worker fields are
// package-private: only the members the project calls.
package work;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public final SettableFuture<Void> future = SettableFuture.create();
    public ListenableWorker worker;
}
