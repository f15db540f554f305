// Stand-in for Play Billing's result of a billing call (under the obfuscated name the app uses): a type only.
package com.android.billingclient.api;

public class a_2 {
}
