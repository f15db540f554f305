// Stand-in for the Facebook SDK's Utility, which can't be had here: only the members the project
// calls.
package com.facebook.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class z0_2 {
    /**
     * Whether data processing is restricted; it is not here.
     */
    public static boolean y() {
        return false;
    }

    /**
     * The hex digest of the bytes with the named algorithm, or null when it is unknown.
     */
    public static String u(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
