// Stand-in for the Facebook SDK's codeless ViewIndexer (renamed), which can't be had here: only the
// members the project calls.
package codeless;

public class ViewIndexer {
    public void schedule() {
    }
}
