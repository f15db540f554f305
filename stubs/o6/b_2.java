// Stand-in for the Facebook SDK's app-event sender, which can't be had here: only the members the
// project calls.
package o6;

public class b_2 {
}
