// Stand-in for the Facebook SDK's WebDialog, which can't be had here: a plain Dialog, whose cancel()
// the project calls.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public WebDialog(Context context) {
        super(context);
    }
}
