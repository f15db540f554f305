// Stand-in for Glide's DecodePath, which can't be had here: only the members the project calls.
package w3;

import java.util.List;

public class i_2<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final List<?> decoders;
    public final Object transcoder;

    public i_2(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
