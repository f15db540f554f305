// Stand-in for the UMP consent information (obfuscated), which can't be had here: only the members
// the project calls.
package s9;

public class c_2 {
    public interface b_2 {
        void onConsentInfoUpdateSuccess();
    }
}
