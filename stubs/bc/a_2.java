// Stand-in for Firebase Performance's CPU gauge collector (obfuscated), which can't be had here: only
// the members the project calls. No reading is ever taken.
package bc;

import dc.j_2;
import com.google.firebase.perf.v1.CpuMetricReading;
import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
    public final ConcurrentLinkedQueue<CpuMetricReading> a = new ConcurrentLinkedQueue<>();

    public CpuMetricReading b(j_2 timer) {
        return null;
    }
}
