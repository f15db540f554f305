// Stand-in for a Facebook SDK model-file callback, which can't be had here: only the members the
// project calls.
package m6;

import java.io.File;

public class i_2 {
    public interface a_2 {
        void a(File file);
    }
}
