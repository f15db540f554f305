// Stand-in for Firebase Performance's GaugeManager, which can't be had here: only the members the
// project calls. No gauge is ever collected.
package com.google.firebase.perf.session.gauges;

import process.ProcessState;

public class GaugeManager {
    public static void d(GaugeManager manager, String sessionId, ProcessState state) {
    }
}
