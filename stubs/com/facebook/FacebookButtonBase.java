// Stand-in for the Facebook SDK's FacebookButtonBase, which can't be had here: only the members the
// project calls.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public String d;
    public View.OnClickListener e;
    public View.OnClickListener f;

    public FacebookButtonBase(Context context) {
        super(context);
    }
}
