/*
 * Wraps the views of a card layout: a ViewPager2, an icon, a title, two MovableText views and two
 * linear sections, with a frame host. The CardView itself is both the root and the field cardRoot.
 * The constructor stores each argument in the same-named final field without checking it, and
 * getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class CardPagerBinding implements ViewBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final FrameLayout frameHost;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout layoutEnd;
    @NonNull
    public final LinearLayout layoutStart;
    @NonNull
    public final ViewPager2 pager;
    /**
     * textMovableA and textMovableB share a type, as do layoutStart and layoutEnd. Swapped
     * constructor arguments therefore compile but attach each field to the other view.
     */
    @NonNull
    public final com.calculator.simplecalculator.basiccalculator.util.MovableText textMovableA;
    @NonNull
    public final com.calculator.simplecalculator.basiccalculator.util.MovableText textMovableB;
    @NonNull
    public final TextView textTitle;

    public CardPagerBinding(@NonNull CardView cardRoot, @NonNull FrameLayout frameHost,
            @NonNull ImageView imageIcon, @NonNull LinearLayout layoutStart,
            @NonNull LinearLayout layoutEnd,
            @NonNull com.calculator.simplecalculator.basiccalculator.util.MovableText textMovableA,
            @NonNull com.calculator.simplecalculator.basiccalculator.util.MovableText textMovableB,
            @NonNull TextView textTitle, @NonNull ViewPager2 pager) {
        this.cardRoot = cardRoot;
        this.frameHost = frameHost;
        this.imageIcon = imageIcon;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.pager = pager;
        this.textMovableA = textMovableA;
        this.textMovableB = textMovableB;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the card view, so attaching this binding places the whole card, pager included.
        return cardRoot;
    }

}
