/*
 * Looks up a ResourceEncoder for a resource class by scanning entries in list order under the
 * registry's lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderRegistry {

    public final ArrayList entries = new ArrayList();

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> findResourceEncoder(@NonNull Class<Z> resourceClass) {
        int index = 0;
        int count = entries.size();
        while (index < count) {
            ResourceEncoderEntry entry = (ResourceEncoderEntry) entries.get(index);
            // The first entry whose class is the requested class or a supertype wins, so an Object
            // entry placed early matches every request and hides later ones; no match gives null.
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return (ResourceEncoder) entry.encoder;
            }
            index = index + 1;
        }
        return null;
    }

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> resourceClass;
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
