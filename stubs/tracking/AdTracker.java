// Stand-in for an ad SDK's click tracker (ad SDKs can't be had here): a click is recorded by no one.
package tracking;

public class AdTracker {
    public void handleClick() {
    }
}
