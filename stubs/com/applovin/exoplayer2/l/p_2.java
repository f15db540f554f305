// Stand-in for ExoPlayer's ListenerSet shaded in the AppLovin SDK, which can't be had here: only
// the members the project calls.
package com.applovin.exoplayer2.l;

public class p_2 {
    /**
     * An event sent to each listener.
     */
    public interface a_2 {
        void invoke(Object listener);
    }
}
