// Stand-in for Glide's MultiClassKey, which can't be had here: only the members the project calls.
package q4;

public class h_2 {
}
