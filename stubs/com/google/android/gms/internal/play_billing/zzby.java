// Stand-in for an internal protocol-buffer helper of Play Billing: the size in bytes of an int written as a
// varint.
package com.google.android.gms.internal.play_billing;

public final class zzby {
    public static int zzw(int value) {
        return com.google.android.gms.internal.clearcut.zzbn.zzt(value);
    }
}
