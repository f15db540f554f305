// Stand-in for Lottie's LottieTask (renamed), which can't be had here: only the members the project
// calls.
package lottie;

import java.util.ArrayList;
import java.util.List;

public class LottieTask<T> {
    public final List<Listener<T>> successListeners = new ArrayList<>();
    public final List<Listener<Throwable>> failureListeners = new ArrayList<>();
    public volatile Result<T> result;

    public interface Listener<T> {
        void onResult(T result);
    }

    public static class Result<T> {
        public final T value;
        public final Throwable exception;

        public Result(T value, Throwable exception) {
            this.value = value;
            this.exception = exception;
        }
    }
}
