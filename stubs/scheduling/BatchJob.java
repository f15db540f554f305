// Stand-in for a datatransport upload batch (renamed), which can't be had here: its store's pending items and
// the dispatcher they are handed to; nothing is ever uploaded.
package scheduling;

import java.util.ArrayList;
import java.util.List;

public class BatchJob {
    public final Store store = new Store();
    public final Dispatcher dispatcher = new Dispatcher();

    public static class Store {
        private final List<Object> pending = new ArrayList<>();

        public List<Object> pendingItems() {
            return pending;
        }
    }

    public static class Dispatcher {
        public void dispatch(Object reference, int attempt) {
        }
    }
}
