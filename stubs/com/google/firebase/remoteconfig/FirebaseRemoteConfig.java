// Stand-in for Firebase Remote Config (firebase-config is not a dependency here, and its server can't be
// reached). The values it serves are the defaults the app sets: fetching and activating makes them the
// active values, which AnalyticsLogger reads.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;

import java.util.concurrent.Executor;

import core.AppBase;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    /** Its tasks run at once, on the calling thread. */
    public final Executor executor = ia.n_2.INSTANCE;
    public final DefaultsCache defaultConfigsCache = new DefaultsCache();
    private JSONObject active = new JSONObject();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null || instance.context != AppBase.context) {
            instance = new FirebaseRemoteConfig(AppBase.context);
        }
        return instance;
    }

    /** Fetches and activates; the result is true when values not active before were activated. */
    public Task<Object> fetchAndActivate() {
        JSONObject served = defaultConfigsCache.defaults == null ? active : defaultConfigsCache.defaults.configsJson;
        boolean activated = served != active;
        active = served;
        return Tasks.forResult(activated);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.optString(key));
    }

    public long getLong(String key) {
        return active.optLong(key);
    }

    public String getString(String key) {
        return active.optString(key);
    }

    /** Where the defaults the app sets are kept. */
    public static class DefaultsCache {
        ConfigContainer defaults;

        public Task<Object> put(ConfigContainer container) {
            defaults = container;
            return Tasks.forResult(container);
        }
    }
}
