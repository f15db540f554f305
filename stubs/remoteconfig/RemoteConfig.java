// Stand-in for Firebase Remote Config (renamed), which can't be had here: only the members the
// project calls.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class RemoteConfig {
    public final AtomicReference<Task<Object>> fetchedConfigs = new AtomicReference<>(Tasks.forResult(null));
    public final AtomicReference<Task<Object>> activatedConfigs = new AtomicReference<>(Tasks.forResult(null));
    public final Executor executor = Runnable::run;
}
