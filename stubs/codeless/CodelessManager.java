// Stand-in for the Facebook SDK's CodelessManager (renamed), which can't be had here: only the
// members the project calls.
package codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public class CodelessManager {
    public static final AtomicBoolean isAppIndexingEnabled = new AtomicBoolean(false);
    public static String deviceSessionID;
    public static ViewIndexer viewIndexer;
    public static boolean isCheckingSession;

    public static String getCurrentDeviceSessionID() {
        return deviceSessionID;
    }
}
