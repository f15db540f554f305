// Stand-in for the Facebook SDK's AccessToken (renamed), which can't be had here: only the members
// the project calls.
package sdk;

public class Token {
    /**
     * Nobody is signed in here.
     */
    public static Token current() {
        return null;
    }
}
