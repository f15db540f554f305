// Stand-in for an ExoPlayer class shaded in the AppLovin SDK, which can't be had here: only the
// members the project calls.
package com.applovin.exoplayer2.h;

public class m_2 {
}
