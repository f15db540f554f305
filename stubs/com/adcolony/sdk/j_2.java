// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

import android.content.Context;

public class j_2 {
    public final int moduleId;

    public j_2(Context context, int moduleId, w_2 info) {
        this.moduleId = moduleId;
    }

    public void n() {
    }
}
