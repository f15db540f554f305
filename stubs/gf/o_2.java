// Stand-in for a Kotlin collection helper (obfuscated), which can't be had here: only the members
// the project calls.
package gf;

import java.util.Collections;
import java.util.List;

public class o_2 {
    public static List<Object> b(Object element) {
        return Collections.singletonList(element);
    }
}
