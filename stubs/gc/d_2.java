// Stand-in for a Remote Config start-up task (under its obfuscated name): with nothing stored from an
// earlier fetch here, there is nothing to load.
package gc;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Object> {
    public d_2(f_2 remoteConfig) {
    }

    @Override
    public Object call() {
        return null;
    }
}
