// Stand-in for an SDK-internal event de-duplication store (renamed), which can't be had here: only
// the members the project calls.
package events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventDeduplicator {
    public static final List<Integer> primaryKeys = Collections.emptyList();
    public static final List<Integer> processedKeys = Collections.emptyList();
    public static int batchCount;
    private static final List<Object> events = new ArrayList<>();

    public static List<Object> processedEvents() {
        return events;
    }
}
