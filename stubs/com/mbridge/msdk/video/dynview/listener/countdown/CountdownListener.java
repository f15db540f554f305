// Stand-in for the Mintegral SDK's countdown listener, which can't be had here: only the members
// the project calls.
package com.mbridge.msdk.video.dynview.listener.countdown;

public interface CountdownListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
