// Stand-in for a Facebook SDK app-events internal class, which can't be had here: only the members
// the project calls.
package h6;

public class g_2 {
    public interface a_2 {
        void a();
    }
}
