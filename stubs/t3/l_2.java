// Stand-in for Glide's ResourceEncoder, which can't be had here: only the members the project
// calls.
package t3;

public interface l_2<T> extends d_2<T> {
}
