// Stand-in for Firebase Performance's AppStartTrace, which can't be had here: only the members the
// project calls. No trace is ever sent.
package com.google.firebase.perf.metrics;

import dc.j_2;

public class AppStartTrace {
    private final j_2 startTime = new j_2();
    public j_2 q;
    public final TraceMetricBuilder g = new TraceMetricBuilder();

    /**
     * The time the trace starts from.
     */
    public j_2 c() {
        return startTime;
    }

    public void e(TraceMetricBuilder builder) {
    }

    public static class TraceMetricBuilder {
        public void i(long clientStartTimeMicros) {
        }

        public void j(long durationMicros) {
        }
    }
}
