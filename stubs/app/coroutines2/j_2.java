// Stand-in for Firebase Performance's Timer (renamed), which can't be had here: only the members
// the project calls.
package app.coroutines2;

public class j_2 {
    public final long startMicros = System.nanoTime() / 1000;
}
