// Stand-in for the Facebook SDK's thread-check handler (renamed), which can't be had here: only the
// members the project calls.
package threadcheck;

public class ThreadCheckHandler {
    public static boolean state;
}
