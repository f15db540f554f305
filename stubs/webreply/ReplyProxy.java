// Stand-in for the Unity Ads web reply proxy (renamed), which can't be had here: only the members
// the project calls.
package webreply;

public class ReplyProxy {
}
