// Stand-in for the Remote Config task that applies its settings (under its obfuscated name): the settings
// only pace fetches from the server, which can't be reached here.
package gc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Object> {
    public e_2(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
