// Stand-in for the Facebook SDK's app-events activation state, which can't be had here: only the
// members the project calls.
package h6;

public class b_2 {
    public static final b_2 a = new b_2();
    public static boolean h;
}
