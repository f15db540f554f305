// Stand-in for an IronSource SDK internal class, which can't be had here: only the members the
// project calls.
package com.ironsource.sdk.k;

public class e_2 {
    public Listener a;

    public interface Listener {
        void a(b_2 view);
    }

    public static class b_2 {
    }
}
