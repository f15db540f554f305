// Stand-in for the ad wrapper's AdmobApi, which reads the ad-unit ids from the maker's server (not
// reachable here): it has no ids to give, loads no ad, and answers each call that the app waits on.
package com.welvora.ads.service;

import android.app.Activity;

import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.util.Admob;

import java.util.ArrayList;
import java.util.List;

public class AdmobApi {
    private static final AdmobApi instance = new AdmobApi();

    public static AdmobApi getInstance() {
        return instance;
    }

    public void init(Activity activity, String linkServer, String appId, ApiCallBack callBack) {
        callBack.onReady();
    }

    public List<String> getListIDByName(String name) {
        return new ArrayList<>();
    }

    public List<String> getListIDAppOpenResume() {
        return new ArrayList<>();
    }

    public void loadInterAll(Activity activity) {
    }

    public void showInterAll(Activity activity, InterCallback callback) {
        Admob.getInstance().showInterAds(activity, null, callback);
    }

    public void loadBanner(Activity activity, BannerCallBack callBack) {
    }
}
