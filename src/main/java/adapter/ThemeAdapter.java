/*
 * Tiles are built in code and the chosen one is marked by its background. context, items and
 * listener are public fields that no constructor sets, so each must be assigned before the
 * RecyclerView asks for rows.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.simplecalculator.basiccalculator.R;

import java.util.ArrayList;

import model.ThemeItem;
import model.ThemeSelectListener;

/**
 * The theme grid of ThemesScreenActivity: one picture tile per theme, the chosen one framed in
 * the primary colour; a tap hands the tile's position to listener.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.TileHolder> {
    /**
     * Static, so every ThemeAdapter shares it; a new value shows only on rows bound afterwards.
     */
    public static int selectedPosition = 0;
    public Context context;
    public ArrayList<ThemeItem> items;
    public ThemeSelectListener listener;

    public static class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public TileHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Keeps the picture inside the 16-pixel padding, so the background shows around it as the
        // frame.
        image.setCropToPadding(true);
        image.setPadding(16, 16, 16, 16);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        return new TileHolder(image);
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        holder.image.setImageResource(items.get(position).imageRes);
        holder.image.setBackgroundResource(position == selectedPosition ? R.color.primary : android.R.color.transparent);
        // Reads the position at tap time, so a moved tile reports where it is now, not where it
        // was bound.
        holder.image.setOnClickListener(v -> listener.onThemeSelected(holder.getAdapterPosition()));
    }
}
