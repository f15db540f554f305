/*
 * Binds a screen built around a TabLayout and a ViewPager2, plus a sidebar, two buttons, a logo, a
 * title and a FrameLayout host, all under a ConstraintLayout root. The constructor only stores
 * each argument, and getRoot returns constraintRoot. Nothing here connects tabLayout to pager or
 * attaches anything to fragmentHost, so that is up to the code holding the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonFirst;
    @NonNull
    public final AppCompatButton buttonSecond;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final LinearLayout sidebar;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout fragmentHost;
    @NonNull
    public final TextView textTitle;

    /**
     * buttonFirst and buttonSecond share a type, as do sidebar and tabContainer. A swap of either
     * pair compiles unnoticed and binds each field to the other view. No argument is checked for
     * null.
     */
    public TabbedPagerBinding(@NonNull ConstraintLayout constraintRoot,
            @NonNull LinearLayout sidebar, @NonNull AppCompatButton buttonFirst,
            @NonNull AppCompatButton buttonSecond, @NonNull FrameLayout fragmentHost,
            @NonNull ImageView imageLogo, @NonNull LinearLayout tabContainer,
            @NonNull TabLayout tabLayout, @NonNull TextView textTitle,
            @NonNull ViewPager2 pager) {
        this.constraintRoot = constraintRoot;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.fragmentHost = fragmentHost;
        this.imageLogo = imageLogo;
        this.pager = pager;
        this.sidebar = sidebar;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintRoot;
    }

}
