// Stand-in for an AdColony SDK internal class (ads never load here); only the members that the
// app's ad.view classes call, doing nothing beyond keeping the values given.
package com.adcolony.sdk;

import android.app.Dialog;

public class t0_2 {
    public Dialog b;
}
