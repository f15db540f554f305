// Stand-in for Glide's UnitTranscoder, which can't be had here: only the members the project calls.
package i4;

public class g_2<Z> {
}
