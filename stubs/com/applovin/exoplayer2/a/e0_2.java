// Stand-in for an R8-merged Remote Config activation continuation in the AppLovin SDK's package,
// which can't be had here: only the members the project calls.
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import remoteconfig.RemoteConfig;

public class e0_2 implements Continuation<List<Task<?>>, Task<Object>> {
    public e0_2(RemoteConfig config, Task<Object> fetched, Task<Object> activated) {
    }

    /**
     * Nothing is activated here.
     */
    @Override
    public Task<Object> then(Task<List<Task<?>>> tasks) {
        return Tasks.forResult(false);
    }
}
