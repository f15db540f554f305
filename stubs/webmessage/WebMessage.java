// Stand-in for a Unity Ads web message (renamed), which can't be had here: only the members the
// project calls.
package webmessage;

public class WebMessage {
}
