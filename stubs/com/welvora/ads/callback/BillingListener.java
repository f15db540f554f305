// Stand-in for the ad wrapper's BillingListener: a type only, as nothing is ever sold here.
package com.welvora.ads.callback;

public interface BillingListener {
}
