// Stand-in for Crashlytics' shared executors (renamed), which can't be had here: only the members the
// project calls.
package common;

import java.util.concurrent.ExecutorService;

public class Executors {
    public static final ExecutorService defaultExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
}
