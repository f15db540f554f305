// Stand-in for the Facebook SDK's crash shield (renamed), which can't be had here: only the members
// the project calls.
package safety;

public class CrashShield {
    public static boolean isDisabled(Object o) {
        return false;
    }

    public static void handle(Object o, Throwable e) {
    }
}
