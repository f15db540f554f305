// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class n_2 extends View {
    public int l;
    public Object m;
    public String n;
    public boolean w;

    public n_2(Context context) {
        super(context);
    }
}
