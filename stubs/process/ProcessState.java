// Stand-in for Firebase Performance's application process state (renamed), which can't be had here:
// only the members the project calls.
package process;

public enum ProcessState {
    FOREGROUND,
    BACKGROUND
}
