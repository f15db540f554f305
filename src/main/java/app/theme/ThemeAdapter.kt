/*
 * RecyclerView adapter for a list of ThemeItem rows. The ordinal of each item's type picks between
 * an image row (0) and a native ad row (1). The constructor requests one native ad only when all
 * of these hold: ads are available, the "native_item_theme" setting is enabled, and consent was
 * given. NativeAdCallback later sets nativeAd and triggers a full rebind. Until then, ad rows stay
 * empty.
 */
package app.theme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import model.ThemeItem
import app.ui.binding.AdsThemeUpdateBinding
import app.ui.binding.ThemeUpdateBinding

import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.calculator.simplecalculator.basiccalculator.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import settings.prefs.AdAvailability
import settings.prefs.AdConfig

import com.bumptech.glide.Glide

class ThemeAdapter(val context: Context, list: ArrayList<ThemeItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the load callback fires, or forever if no ad was requested. Ad rows bind nothing
     * while it is null.
     */
    var nativeAd: NativeAd? = null

    val list: List<ThemeItem> = list

    init {
        if (AdAvailability.isAvailable(context)){
            if (AdConfig.isEnabled(context,"native_item_theme")) {
                if (AdsConsentManager.getConsentResult(context)) {
                    Admob.getInstance().loadNativeAd(
                        context,
                        AdmobApi.getInstance().getListIDByName("native_item_theme"),
                        NativeAdCallback(this)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The view type is the enum ordinal, so the enum's order must match the 0 and 1 cases below.
     * Any other ordinal makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type.ordinal
    }

    inner class AdViewHolder(val binding: AdsThemeUpdateBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ImageViewHolder(val binding: ThemeUpdateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder.itemViewType){
            0 ->{
                // This cast holds only because onCreateViewHolder pairs view type 0 with
                // ImageViewHolder.
                holder as ImageViewHolder
                Glide.with(context).load(item.imageRes).into(holder.binding.ivTheme)
            }
            1->{
                holder as AdViewHolder
                nativeAd?.let {
                    // A fresh ad view is inflated on every bind of an ad row.
                    val adView = LayoutInflater.from(context).inflate(R.layout.ads_native_item_theme, null) as NativeAdView
                    holder.binding.layout.apply {
                        // Clearing first means a rebind after notifyDataSetChanged replaces the
                        // previous ad view instead of stacking a second one.
                        removeAllViews()
                        addView(adView)
                    }
                    Admob.getInstance().pushAdsToViewCustom(it,adView)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ThemeUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(binding)
            }
            1 -> {
                val binding = AdsThemeUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
