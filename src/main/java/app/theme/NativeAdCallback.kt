/*
 * Stores a loaded native ad on the given adapter, then asks it to rebind every row so ad rows can
 * show it.
 */
package app.theme

import com.welvora.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallback(val adapter: ThemeAdapter) : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adapter.nativeAd = nativeAd
        adapter.notifyDataSetChanged()
    }
}
