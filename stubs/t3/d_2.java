// Stand-in for Glide's Encoder, which can't be had here: only the members the project calls.
package t3;

public interface d_2<T> {
}
