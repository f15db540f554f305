// Stand-in for the Facebook SDK's crash shield (renamed), which can't be had here: only the members
// the project calls.
package safeguard;

public class SafeGuard {
    public static boolean enabled;

    public static boolean isCrashing(Object o) {
        return false;
    }

    public static void handle(Object o, Throwable e) {
    }
}
