// Stand-in for an R8-renamed serializable callback holder that no library on the class path holds,
// which can't be had here: only the members the project calls.
package oe;

import java.io.Serializable;

public class a_2 {
    public static void a(a_2 holder, Serializable payload) {
    }
}
