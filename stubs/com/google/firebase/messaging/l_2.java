// Stand-in for a Firebase Messaging helper (obfuscated) that handles a message intent; no message
// reaches the app here.
package com.google.firebase.messaging;

import android.content.Intent;

public class l_2 {
    public static void a(Intent intent) {
    }
}
