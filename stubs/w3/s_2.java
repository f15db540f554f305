// Stand-in for Glide's LoadPath, which can't be had here: only the members the project calls.
package w3;

import java.util.List;

public class s_2<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<?> decodePaths;

    public s_2(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.decodePaths = decodePaths;
    }
}
