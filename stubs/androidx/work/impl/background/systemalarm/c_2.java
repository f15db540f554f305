// Stand-in for an R8-renamed WorkManager system-alarm class that no library on the class path
// holds, which can't be had here: only the members the project calls.
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static void b(c_2 handler) {
    }
}
