package app.registry;

import i4.g_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import q4.h_2;

import w3.i_2;
import w3.s_2;

/*
 * Cache of s_2 instances keyed by h_2, with a shared placeholder s_2 over Object classes.
 */
public final class ResourceCache {

    /**
     * One shared instance, built with Object for every class slot and a single i_2 with an empty
     * list, reused by every caller.
     */
    public static final s_2<?, ?, ?> EMPTY_LOAD_PATH =
            new s_2(Object.class, Object.class, Object.class,
                    Collections.singletonList(new i_2(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new g_2(), null)),
                    null);

    public final AtomicReference<h_2> cachedKey = new AtomicReference<>();
    public final androidx.collection.ArrayMap<h_2, s_2<?, ?, ?>> loadPathMap = new androidx.collection.ArrayMap<>();
}
