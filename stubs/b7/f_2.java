// Stand-in for a crash-shielded Facebook SDK task, which can't be had here: only the members the
// project calls.
package b7;

public class f_2 {
    public void a() {
    }
}
