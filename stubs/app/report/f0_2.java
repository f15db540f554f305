// Stand-in for a Facebook SDK internal class (renamed), which can't be had here: only the members
// the project calls.
package app.report;

public class f0_2 {
    public static class b_2 {
        public void b() {
        }
    }
}
