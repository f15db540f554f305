// Stand-in for the Facebook SDK's remote app-event service, which can't be had here: only the
// members the project calls.
package o6;

public class d_2 {
    public static final Service a = new Service();

    public enum a_2 {
        CUSTOM_APP_EVENTS
    }

    public static class Service {
        public void b(a_2 type, String appId, Object events) {
        }
    }
}
