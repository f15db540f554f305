// Stand-in for the Firebase components Provider (renamed), which can't be had here: only the
// members the project calls.
package inject;

public interface Provider<T> {
    T get();
}
