// Stand-in for a Remote Config start-up task (under its obfuscated name): with nothing stored from an
// earlier fetch here, there is nothing to load.
package gc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Object> {
    public d_2(FirebaseRemoteConfig remoteConfig) {
    }

    @Override
    public Object call() {
        return null;
    }
}
