package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Cache of LoadPath instances keyed by MultiClassKey, with a shared placeholder LoadPath over Object classes.
 */
public final class ResourceCache {

    /**
     * One shared instance, built with Object for every class slot and a single DecodePath with an empty
     * list, reused by every caller.
     */
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new UnitTranscoder(), null)),
                    null);

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();
    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathMap = new androidx.collection.ArrayMap<>();
}
