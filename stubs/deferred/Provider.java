// Stand-in for the Firebase components Provider as Crashlytics uses it (renamed), which can't be had
// here: only the members the project calls.
package deferred;

public interface Provider<T> {
    T get();
}
