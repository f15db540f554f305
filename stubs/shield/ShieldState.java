// Stand-in for the Facebook SDK's crash shield switch (renamed), which can't be had here: only the
// members the project calls.
package shield;

public class ShieldState {
    public static boolean enabled;
}
