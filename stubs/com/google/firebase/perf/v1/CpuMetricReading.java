// Stand-in for Firebase Performance's CpuMetricReading, which can't be had here: the type the project
// names.
package com.google.firebase.perf.v1;

public class CpuMetricReading {
}
