// Stand-in for the Facebook SDK's crash shield (renamed), which can't be had here: only the members
// the project calls.
package safety;

public class SafeGuard {
    /**
     * Whether the shield has disabled the given class; it never has here.
     */
    public static boolean isDisabled(Object o) {
        return false;
    }

    public static boolean isCrashing(Object o) {
        return false;
    }

    public static void handleError(Object o, Throwable e) {
    }

    public static void handleThrowable(Object o, Throwable e) {
    }
}
