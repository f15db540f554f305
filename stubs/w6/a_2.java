// Stand-in for the Facebook SDK's crash shield (CrashShieldHandler), which can't be had here: only
// the members the project calls.
package w6;

public class a_2 {
    /**
     * Whether the shield has disabled the given class or object; it never has here.
     */
    public static boolean b(Object o) {
        return false;
    }

    public static void a(Object o, Throwable e) {
    }
}
