// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

import android.content.Context;

public class e_2 extends j_2 {
    public String H;
    public String I;

    public e_2(Context context, int moduleId, w_2 info) {
        super(context, moduleId, info);
    }
}
