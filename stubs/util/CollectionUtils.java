// Stand-in for an SDK-internal collection helper (renamed), which can't be had here: only the
// members the project calls.
package util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean contains(Collection<?> collection, Object element) {
        return collection != null && collection.contains(element);
    }
}
