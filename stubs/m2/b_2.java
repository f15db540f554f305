// Stand-in for a Facebook SDK app-events task, which can't be had here: only the members the
// project calls.
package m2;

public class b_2 implements Runnable {
    public final String appId;
    public final int kind;

    public b_2(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
