// Stand-in for ExoPlayer's analytics listener shaded in the AppLovin SDK, which can't be had here:
// only the members the project calls.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
