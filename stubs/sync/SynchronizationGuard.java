// Stand-in for the datatransport SynchronizationGuard (renamed), which can't be had here: only the
// members the project calls.
package sync;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
