// Stand-in for an executor of Firebase's (under its obfuscated name) that runs each task at once, on the
// calling thread.
package ia;

import java.util.concurrent.Executor;

public final class n_2 implements Executor {
    public static final n_2 INSTANCE = new n_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
