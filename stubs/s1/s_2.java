// Stand-in for an R8-merged WorkManager listener runnable that no library on the class path holds,
// which can't be had here: only the members the project calls.
package s1;

public class s_2 implements Runnable {
    public s_2(int kind, Object worker, Object future) {
    }

    @Override
    public void run() {
    }
}
