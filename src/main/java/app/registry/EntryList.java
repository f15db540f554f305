package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/*
 * List of entries, each holding a resource class and its Encoder handler.
 */
public final class EntryList {

    /**
     * Untyped list, so nothing here restricts what is added; readers must cast each element.
     */
    public final ArrayList entries = new ArrayList();

    /**
     * Pairs a resource class with its Encoder; both are fixed at construction.
     */
    public static final class DecoderEntry<T> {
        public final Class<T> resourceClass;
        public final com.bumptech.glide.load.Encoder<T> decoder;

        public DecoderEntry(@NonNull Class<T> resourceClass, @NonNull com.bumptech.glide.load.Encoder<T> decoder) {
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}
