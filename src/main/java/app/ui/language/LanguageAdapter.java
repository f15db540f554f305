package app.ui.language;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.calculator.simplecalculator.basiccalculator.R;

import java.util.List;

import settings.prefs.ResultCallback;

import model.LanguageItem;

/**
 * Single-select language list. Selection state lives on each LanguageItem, not in the adapter.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public ResultCallback listener;
    public List<LanguageItem> items;
    public Context context;

    public LanguageAdapter(List<LanguageItem> items, ResultCallback listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Marks every item whose code equals code as selected and clears the rest, so duplicate codes
     * leave several items selected. items must be non-null.
     */
    public void selectLanguage(String code) {
        for (LanguageItem item : this.items) {
            if (item.code.equals(code)) {
                item.selected = true;
            } else {
                item.selected = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items may be null before data is set; zero rows are reported then.
        List<LanguageItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

        // Get the data at the specific position in the list of items
        LanguageItem item = this.items.get(position);

        // A null entry binds nothing, so a recycled holder keeps what it last showed.
        if (item != null) {
            // Check if the item is the last one in the list to hide the divider
            int lastPosition = this.items.size() - 1;
            // Both branches set visibility because holders are recycled; a divider hidden for the
            // last row would otherwise stay hidden on reuse.
            if (position == lastPosition) {
                viewHolder.divider.setVisibility(View.GONE);  // Hide the divider for the last item
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);  // Show the divider for other items
            }

            // Set the language title text
            viewHolder.titleText.setText(item.title);

            // Set the selection state (radio button checked or unchecked)
            if (item.selected) {
                viewHolder.radioButton.setChecked(true);  // Mark as selected
            } else {
                viewHolder.radioButton.setChecked(false);  // Mark as not selected
            }

            // Set the flag image based on the language code
            String languageCode = item.code;

            // Codes not listed load no image, so a recycled holder keeps its previous flag.
            // item.code must be non-null.
            if (languageCode.equals("fr")) {
                // French flag
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap();
                requestBuilder.load(R.drawable.ic_lg_french);
                requestBuilder.into(viewHolder.flagImage);
            } else if (languageCode.equals("es")) {
                // Spanish flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.ic_span_flag);
                request.into(viewHolder.flagImage);
            } else if (languageCode.equals("de")) {
                // German flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.german_flag);
                request.into(viewHolder.flagImage);
            } else if (languageCode.equals("pt")) {
                // Portuguese flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.ic_por_flag);
                request.into(viewHolder.flagImage);
            } else if (languageCode.equals("en")) {
                // English flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.ic_english_flag);
                request.into(viewHolder.flagImage);
            } else if (languageCode.equals("hi")) {
                // Hindi flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.ic_hindi_flag);
                request.into(viewHolder.flagImage);
            } else if (languageCode.equals("in")) {
                // Indonesian flag
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(R.drawable.ic_indo_flag);
                request.into(viewHolder.flagImage);
            }

            // Set the click listener for the item layout
            LanguageClickListener clickListener = new LanguageClickListener(this, item);
            // A new listener on every bind captures this item and replaces the one left from the
            // holder's previous position.
            viewHolder.itemLayout.setOnClickListener(clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflate the layout for each item
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);

        // Initialize the ViewHolder with the inflated view
        LanguageViewHolder viewHolder = new LanguageViewHolder(view);

        // Find and assign views from the inflated layout
        viewHolder.radioButton = view.findViewById(R.id.rdbCheck);
        // Views are looked up once per holder here, not on every bind.
        viewHolder.titleText = view.findViewById(R.id.txtName);
        viewHolder.itemLayout = view.findViewById(R.id.layoutItem);
        viewHolder.flagImage = view.findViewById(R.id.icLang);
        viewHolder.divider = view.findViewById(R.id.view_line);

        // Return the initialized ViewHolder
        return viewHolder;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public RelativeLayout itemLayout;
        public ImageView flagImage;
        public TextView titleText;
        public View divider;

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
