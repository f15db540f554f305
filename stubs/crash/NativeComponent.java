// Stand-in for the Crashlytics native component (renamed), which can't be had here: only the
// members the project calls.
package crash;

public interface NativeComponent {
}
