// Stand-in for the Facebook SDK's FacebookSdk executor (renamed), which can't be had here: only the
// members the project calls.
package app.report;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class x_2 {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor d() {
        return executor;
    }
}
