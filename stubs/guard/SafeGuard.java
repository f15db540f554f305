// Stand-in for the Facebook SDK's crash shield (renamed), which can't be had here: only the members
// the project calls.
package guard;

public class SafeGuard {
    public static boolean isBlocked(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable e) {
    }
}
