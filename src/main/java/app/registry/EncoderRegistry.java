/*
 * Keeps encoder entries grouped under string keys and answers lookups by data and resource class.
 * getOrCreateEncoders registers a key once and hands back the stored list that callers fill.
 * findEncoders then scans keys in registration order and returns the distinct matching encoder
 * classes. Both methods lock the registry.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class EncoderRegistry {

    /**
     * Records each key once, in first-registration order; the HashMap has no order, so this list
     * fixes the scan order in findEncoders.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap encodersByKey = new HashMap();

    @NonNull
    public final synchronized List<EncoderEntry<?, ?>> getOrCreateEncoders(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        // The list returned is the instance stored in the map, so entries added to it are seen by
        // later lookups.
        List list = (List) encodersByKey.get(key);
        if (list == null) {
            list = new ArrayList();
            encodersByKey.put(key, list);
        }
        return list;
    }

    @NonNull
    public final synchronized ArrayList findEncoders(@NonNull Class dataClass, @NonNull Class resourceClass) {
        ArrayList encoders = new ArrayList();

        int index = 0;
        while (index < keys.size()) {
            String key = (String) keys.get(index);
            List list = (List) encodersByKey.get(key);
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    EncoderEntry entry = (EncoderEntry) iterator.next();
                    // Keeps an entry only if the requested data class is its dataClass or a
                    // subtype; an Object entry matches any request.
                    if (!entry.dataClass.isAssignableFrom(dataClass)) {
                        continue;
                    }
                    if (!resourceClass.isAssignableFrom(entry.encoderClass)) {
                        continue;
                    }
                    // ArrayList.contains compares Class objects, so each encoder class appears
                    // once, at its first match.
                    if (encoders.contains(entry.encoderClass)) {
                        continue;
                    }
                    encoders.add(entry.encoderClass);
                }
            }
            index = index + 1;
        }
        return encoders;
    }

    public static final class EncoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> encoderClass;
        public final ResourceDecoder<T, R> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> encoderClass, ResourceDecoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.encoderClass = encoderClass;
            this.encoder = encoder;
        }
    }
}
