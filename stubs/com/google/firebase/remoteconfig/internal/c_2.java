// Stand-in for Firebase Remote Config's fetch handler (under its obfuscated name): there is no server to
// fetch from here, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class c_2 {
    public Task<Object> b(long minimumFetchIntervalInSeconds, Task<Object> task, Map<?, ?> customHeaders) {
        return Tasks.forResult(null);
    }
}
