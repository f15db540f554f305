// Stand-in for Firebase Performance's Timer (obfuscated), which can't be had here: only the members
// the project calls.
package dc;

public class j_2 {
    public final long c;
    private final long elapsedMicros;

    public j_2() {
        c = System.currentTimeMillis() * 1000;
        elapsedMicros = System.nanoTime() / 1000;
    }

    /**
     * Microseconds from this timer's start to the other's.
     */
    public long e(j_2 end) {
        return end.elapsedMicros - elapsedMicros;
    }
}
