// Stand-in for an internal protocol-buffer helper of Play services (clearcut): the size in bytes of an int
// written as a varint.
package com.google.android.gms.internal.clearcut;

public final class zzbn {
    public static int zzt(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
