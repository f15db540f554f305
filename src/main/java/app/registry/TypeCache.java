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
    public final r.b_2<h_2, List<Class<?>>> typesMap = new r.b_2<>();

    public TypeCache() {
        cachedKey = new AtomicReference<>();
    }
}
