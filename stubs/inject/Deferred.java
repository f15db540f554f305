// Stand-in for the Firebase components Deferred (renamed), which can't be had here: only the
// members the project calls.
package inject;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
