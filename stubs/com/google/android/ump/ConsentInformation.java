// Stand-in for the User Messaging Platform's ConsentInformation (UMP is not a dependency here): only
// the listener the project implements.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
