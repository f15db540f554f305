// Stand-in for the datatransport TransportImpl, a package-private class whose transportContext is
// private: only the members the project calls.
package runtime;

import transport.Priority;

public class TransportImpl {
    public final Context transportContext = new Context(Priority.DEFAULT);

    public static class Context {
        public final Priority priority;

        public Context(Priority priority) {
            this.priority = priority;
        }

        public Context withPriority(Priority priority) {
            return new Context(priority);
        }
    }
}
