// Stand-in for a Facebook SDK app-events task, which can't be had here: only the members the
// project calls.
package m2;

public class b_2 implements Runnable {
    public b_2(String appId, int kind) {
    }

    @Override
    public void run() {
    }
}
