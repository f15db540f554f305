// Stand-in for WorkManager's foreground-info runnable (renamed), which can't be had here: only the
// members the project calls.
package work;

import androidx.work.ListenableWorker;
import futures.FutureBase;

public class WorkSpec {
    public final FutureBase future = new FutureBase();
    public ListenableWorker worker;
}
