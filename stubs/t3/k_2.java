// Stand-in for Glide's ResourceDecoder, which can't be had here: only the members the project
// calls.
package t3;

public interface k_2<T, R> {
}
