// Stand-in for the Crashlytics native component holder (renamed), which can't be had here: only the
// members the project calls.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
