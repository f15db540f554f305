// Stand-in for ExoPlayer's SphericalGLSurfaceView shaded in the AppLovin SDK, which can't be had
// here: only the members the project calls.
package com.applovin.exoplayer2.video.spherical;

public class SphericalGLSurfaceView {
    public static void releaseOnDetach(SphericalGLSurfaceView view) {
    }
}
