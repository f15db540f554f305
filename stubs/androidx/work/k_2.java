// Stand-in for androidx.work.k_2, an R8-merged class that no library on the class path holds: the
// slot base of app.flow.FlowSlot and the request queue of ad.view.FlagResetTask. Does nothing.
package androidx.work;

public class k_2 {
    public k_2(int kind) {
    }

    public void d(Object request) {
    }
}
