package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import q4.h_2;

/*
 * Cache of class lists keyed by h_2.
 */
public final class TypeCache {

    public final AtomicReference<h_2> cachedKey;
    /**
     * Maps each h_2 key to its class list; starts empty.
     */
    public final androidx.collection.ArrayMap<h_2, List<Class<?>>> typesMap = new androidx.collection.ArrayMap<>();

    public TypeCache() {
        cachedKey = new AtomicReference<>();
    }
}
