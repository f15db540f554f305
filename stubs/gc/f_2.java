// Stand-in for Firebase Remote Config (under the obfuscated names the app uses; its server can't be reached
// here). The values it serves are the defaults the app sets: fetching and activating makes them the active
// values, which AnalyticsLogger reads.
package gc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONObject;

import java.util.concurrent.Executor;

import core.AppBase;

public class f_2 {
    private static f_2 instance;

    public final Context a;
    /** Its tasks run at once, on the calling thread. */
    public final Executor c = ia.n_2.INSTANCE;
    public final DefaultsCache f = new DefaultsCache();
    private JSONObject active = new JSONObject();

    f_2(Context context) {
        a = context;
    }

    public static synchronized f_2 c() {
        if (instance == null || instance.a != AppBase.context) {
            instance = new f_2(AppBase.context);
        }
        return instance;
    }

    /** Fetches and activates; the result is true when values not active before were activated. */
    public Task<Object> a() {
        JSONObject served = f.defaults == null ? active : f.defaults.a;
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
        b_2 defaults;

        public Task<Object> d(b_2 container) {
            defaults = container;
            return Tasks.forResult(container);
        }
    }
}
