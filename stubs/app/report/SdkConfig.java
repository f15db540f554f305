// Stand-in for the Facebook SDK's FacebookSdk settings (renamed), which can't be had here: only the
// members the project calls.
package app.report;

import java.util.concurrent.Executor;

public class SdkConfig {
    /**
     * No Facebook app is configured here.
     */
    public static String getAppId() {
        return "";
    }

    public static Executor getExecutor() {
        return Runnable::run;
    }
}
