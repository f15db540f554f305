// Stand-in for the ad wrapper's BannerBuilder: the settings of a banner, which never loads here.
package com.welvora.ads.util.manager.banner;

import com.welvora.ads.callback.BannerCallBack;

public class BannerBuilder {
    public BannerBuilder isIdApi() {
        return this;
    }

    public BannerBuilder setCallBack(BannerCallBack callBack) {
        return this;
    }
}
