/*
 * Holds direct references to the tutorial dialog's views, so the dialog code can drive its pager,
 * dots, navigation labels and ad frame without repeated lookups. inflate builds
 * R.layout.dialog_tutorial with the parent's layout params, adds it only when attachToParent is
 * set, finds each child once and passes them to the constructor. getRoot returns the outer
 * LinearLayout for the dialog to use as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The tutorial dialog: the page pager, the dot row, the back, next and start labels, the close
 * icon and the ad frame.
 */
public final class DialogTutorialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView ivClose;
    /**
     * Two separate LinearLayouts, layoutDots and lnDots, each found by its own id.
     */
    @NonNull
    public final LinearLayout layoutDots;
    @NonNull
    public final LinearLayout lnDots;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvStarted;
    /**
     * The binding only stores the pager, so its pages and the dot rows stay unlinked until the
     * caller connects them.
     */
    @NonNull
    public final ViewPager2 vpTutorial;

    /**
     * Only stores what it is given. tvBack, tvNext and tvStarted share a type, so this order must
     * match the arguments in inflate, because a swap would still compile.
     */
    public DialogTutorialBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frAds,
            @NonNull ImageView ivClose, @NonNull LinearLayout layoutDots,
            @NonNull LinearLayout lnDots, @NonNull TextView tvBack, @NonNull TextView tvNext,
            @NonNull TextView tvStarted, @NonNull ViewPager2 vpTutorial) {
        this.rootLayout = rootLayout;
        this.frAds = frAds;
        this.ivClose = ivClose;
        this.layoutDots = layoutDots;
        this.lnDots = lnDots;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
        this.tvStarted = tvStarted;
        this.vpTutorial = vpTutorial;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching. The check below adds the root itself and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogTutorialBinding((LinearLayout) root, root.findViewById(R.id.fr_ads),
                root.findViewById(R.id.iv_close), root.findViewById(R.id.layout_dots),
                root.findViewById(R.id.ln_dots), root.findViewById(R.id.tv_back),
                root.findViewById(R.id.tv_next), root.findViewById(R.id.tv_started),
                root.findViewById(R.id.vp_tutorial));
    }
}
