package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

/*
 * Cache of class lists keyed by MultiClassKey.
 */
public final class TypeCache {

    public final AtomicReference<MultiClassKey> cachedKey;
    /**
     * Maps each MultiClassKey to its class list; starts empty.
     */
    public final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>> typesMap = new androidx.collection.ArrayMap<>();

    public TypeCache() {
        cachedKey = new AtomicReference<>();
    }
}
