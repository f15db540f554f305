// Stand-in for the Facebook SDK's model manager, which can't be had here: only the members the
// project calls.
package n6;

import java.io.File;

public class f_2 {
    public static class b_2 {
        public n6.b_2 g;
        public File f;
        public Runnable h;
    }
}
