// Stand-in for the ad wrapper's Application base class. The ad, attribution and Firebase SDKs it starts
// can't be had here; it keeps the application for the Firebase stand-ins.
package core;

import android.app.Application;
import android.content.Context;

public abstract class AppBase extends Application {
    public static Context context;

    public abstract String getAppTokenAdjust();

    public abstract String getFacebookID();

    public abstract boolean buildDebug();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
