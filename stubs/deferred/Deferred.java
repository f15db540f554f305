// Stand-in for the Firebase components Deferred as Crashlytics uses it (renamed), which can't be had
// here: only the members the project implements.
package deferred;

import inject.Provider;

public interface Deferred {
    interface Handler {
        void onAnalyticsAvailable(Provider<?> provider);
    }
}
