// Stand-in for the Firebase components OptionalProvider (renamed), which can't be had here: only
// the members the project calls.
package components;

import inject.Deferred;
import inject.Provider;

public class OptionalProvider<T> {
    public static final Provider<Object> EMPTY = () -> null;
    public Provider<T> delegate;
    public Deferred.Handler<T> handler;
}
