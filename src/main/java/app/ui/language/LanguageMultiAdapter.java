/*
 * Shows a RecyclerView list that mixes language rows and native ad slots, told apart by whether an
 * item's code is empty. getItemViewType, onCreateViewHolder and onBindViewHolder rely on that same
 * test, so type 0 gets a LanguageItemHolder and any other type a NativeAdHolder. Language rows
 * show a title, a flag loaded with Glide and a background marking the selected item; a tap
 * rewrites the selected flag across the shared items list and calls listener. Ad rows show the
 * shared loaded native ad when the config switch is on and collapse otherwise.
 */
package app.ui.language;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.welvora.ads.util.Admob;
import com.calculator.simplecalculator.basiccalculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import settings.prefs.AdConfig;
import settings.prefs.AnalyticsLogger;
import settings.prefs.ResultCallback;

import java.util.ArrayList;
import java.util.Objects;

import model.LanguageItem;

public final class LanguageMultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ResultCallback listener;
    /**
     * The click handler writes each item's selected flag in place; when null, getItemCount reports
     * 0 and no row is bound.
     */
    public ArrayList<LanguageItem> items;
    /**
     * Used to load background drawables, start Glide requests and inflate the ad view.
     */
    public Context context;

    @Override
    public int getItemCount() {

        if (this.items != null) {
            return items.size();
        }
        return 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Items with an empty code are native ad slots
        if (!Objects.equals(this.items.get(position).code, "")) {
            // 0 means a language row and 1 an ad slot; onCreateViewHolder builds its holder from
            // these values.
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final LanguageItem item = this.items.get(position);

        // Same empty-code test as getItemViewType, so this holder was created for a language row
        // and the cast holds.
        if (!Objects.equals(item.code, "")) {
            final LanguageItemHolder itemHolder = (LanguageItemHolder) holder;
            itemHolder.titleText.setText(item.title);

            // Selection is shown by swapping the row's background; setBackgroundDrawable is the
            // older name of setBackground.
            if (item.selected) {
                itemHolder.rootLayout.setBackgroundDrawable(this.context.getDrawable(R.drawable.border_select_item_language));
            } else {
                itemHolder.rootLayout.setBackgroundDrawable(this.context.getDrawable(R.drawable.border_not_select_item_language));
            }

            String languageItemCode = item.code;

            // Seven codes map to flag drawables; any other code loads nothing, so a recycled row
            // keeps the flag it showed before. Glide.with(context) ties each request to that
            // context's lifecycle.
            if (languageItemCode.equals("fr")) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_lg_french);
                requestBuilder.into(itemHolder.flagImage);

            } else if (languageItemCode.equals("es")) {

                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_span_flag);
                requestBuilder.into(itemHolder.flagImage);

            } else if (languageItemCode.equals("de")) {

                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.german_flag);
                requestBuilder.into(itemHolder.flagImage);

            } else if (languageItemCode.equals("pt")) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_por_flag);
                requestBuilder.into(itemHolder.flagImage);
            } else if (languageItemCode.equals("en")) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_english_flag);
                requestBuilder.into(itemHolder.flagImage);


            } else if (languageItemCode.equals("hi")) {

                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_hindi_flag);
                requestBuilder.into(itemHolder.flagImage);

            } else if (languageItemCode.equals("in")) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();

                requestBuilder.load(R.drawable.ic_indo_flag);
                requestBuilder.into(itemHolder.flagImage);
            }


            // Created on each bind and captures this row's item, so a rebound holder gets a
            // listener for its new item.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String languageItemCode = item.code;

                    // Sets selected on every item whose code equals the tapped code and clears it
                    // elsewhere, ad slots included; tapping "de" in [en, "", de] leaves only de
                    // selected.
                    for (LanguageItem language : items) {
                        if (language.code.equals(languageItemCode)) {
                            language.selected = true;
                        } else {
                            language.selected = false;
                        }
                    }

                    // Redraws the new selection before the listener runs; the second refresh after
                    // it redraws any change the listener made to items.
                    notifyDataSetChanged();
                    LanguageMultiAdapter.this.listener.onItemSelected(item);
                    notifyDataSetChanged();
                }

            };

            itemHolder.itemLayout.setOnClickListener(listener);

        } else {

            final NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;

            // The "native_item_language" switch decides on each bind whether the slot shows at
            // all.
            if (AdConfig.isEnabled(this.context, "native_item_language")) {

                nativeAdHolder.adContainer.setVisibility(View.VISIBLE);

                // With no loaded ad, the container stays visible and keeps whatever children it
                // already has.
                if (AnalyticsLogger.nativeAd != null) {
                    // Inflated without a parent; it is attached to adContainer below.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_item_lang, null, false);

                    // Clearing first keeps a single ad view in the container when the same holder
                    // is bound again.
                    nativeAdHolder.adContainer.removeAllViews();

                    nativeAdHolder.adContainer.addView(adView);

                    // The same static ad object fills each ad slot that is bound.
                    Admob.getInstance().pushAdsToViewCustom(AnalyticsLogger.nativeAd, adView);
                }
            } else {
                // Clearing and setting GONE collapses the slot so it takes no space.
                nativeAdHolder.adContainer.removeAllViews();
                nativeAdHolder.adContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Any viewType other than 0 builds an ad holder; the ad layout's root must be a FrameLayout or
     * the cast below throws ClassCastException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Check if the view type is for language items (viewType == 0 indicates language item)
        if (viewType == 0) {
            // Inflate the layout for a language item
            View languageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_start, viewGroup, false);

            // Create a ViewHolder for the language item layout
            LanguageItemHolder languageItemHolder = new LanguageItemHolder(languageView);

            // Find and assign views for the language item
            RadioButton radioButton = languageView.findViewById(R.id.rdbCheck);
            languageItemHolder.flagImage = languageView.findViewById(R.id.icLang);
            languageItemHolder.titleText = languageView.findViewById(R.id.tvLang);
            languageItemHolder.itemLayout = languageView.findViewById(R.id.layoutItem);
            languageItemHolder.divider = languageView.findViewById(R.id.view_line);
            languageItemHolder.rootLayout = languageView.findViewById(R.id.rl_item);

            // Return the initialized ViewHolder for language item
            return languageItemHolder;
        } else {
            // Inflate the layout for a native ad item
            View nativeAdView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_native_lang, viewGroup, false);

            // Create a ViewHolder for the native ad item layout
            NativeAdHolder nativeAdHolder = new NativeAdHolder(nativeAdView);

            // The inflated root view is the ad container
            nativeAdHolder.adContainer = (FrameLayout) nativeAdView;

            // Return the initialized ViewHolder for native ad item
            return nativeAdHolder;
        }
    }

    /**
     * Fields are filled in onCreateViewHolder; itemLayout receives the click listener and
     * rootLayout the selection background.
     */
    public final class LanguageItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public ImageView flagImage;
        public TextView titleText;
        public View divider;
        public RelativeLayout rootLayout;

        public LanguageItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * adContainer is the inflated root itself, so clearing it removes every ad view it holds.
     */
    public final class NativeAdHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;

        public NativeAdHolder(View itemView) {
            super(itemView);
        }
    }
}
