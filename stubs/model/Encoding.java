// Stand-in for the Crashlytics report encoding (renamed), which can't be had here: only the members
// the project calls.
package model;

import java.nio.charset.Charset;

public class Encoding {
    public static final Charset charset = Charset.forName("UTF-8");
}
