// Stand-in for the ad wrapper's ApiCallBack: onReady is called once the ad-id service has been set up.
package com.welvora.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
