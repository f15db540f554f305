// Stand-in for Remote Config's settings and their builder (under their obfuscated names).
package gc;

public class k_2 {
    public k_2(a_2 builder) {
    }

    public static class a_2 {
        /** The minimum interval between fetches, in seconds. */
        public a_2 a(long minimumFetchIntervalInSeconds) {
            return this;
        }
    }
}
