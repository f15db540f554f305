// Stand-in for a Firebase Messaging helper (under its obfuscated name) that reports a notification opened
// from an intent; no notification reaches the app here.
package com.google.firebase.messaging;

import android.content.Intent;

public class h0_2 {
    public static void a(Intent intent) {
    }
}
