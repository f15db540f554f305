/*
 * Holds direct references to the views of the settings layout, so a screen can reach each card,
 * label and switch without looking them up again. inflate builds the view tree from
 * R.layout.activity_settings, finds each child by its id once and passes them all to the
 * constructor, which only stores them. getRoot returns the outer LinearLayout for the caller to
 * show. The fields are final, so a binding stays tied to the one tree it was made from, and
 * another inflate call gives a new tree and a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import com.calculator.simplecalculator.basiccalculator.R;

/**
 * The settings screen: its toolbar, one clickable card per setting, the labels showing the
 * current values and the smart calculation switch.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The outermost view of the layout. inflate casts the inflated root to this type, so the
     * layout's root element must be a LinearLayout or inflate throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout aboutCard;
    @NonNull
    public final LinearLayout colorCard;
    @NonNull
    public final LinearLayout conLanguage;
    @NonNull
    public final LinearLayout contactCard;
    @NonNull
    public final LinearLayout deleteHistoryCard;
    @NonNull
    public final LinearLayout lnPolicy;
    @NonNull
    public final LinearLayout numberSeparatorCard;
    @NonNull
    public final LinearLayout precisionCard;
    @NonNull
    public final LinearLayout rateCard;
    @NonNull
    public final LinearLayout shareCard;
    @NonNull
    public final LinearLayout smartCalculationCard;
    @NonNull
    public final LinearLayout themeCard;
    @NonNull
    public final TextView aboutSubtitle;
    @NonNull
    public final TextView intervalLabel;
    @NonNull
    public final TextView numberSeparatorText;
    @NonNull
    public final TextView precisionLabel;
    /**
     * Typed only as View, so the layout may put any kind of widget under this id.
     */
    @NonNull
    public final View banner;
    /**
     * The switch itself, a separate view from smartCalculationCard, so clicks on the card and
     * changes of the switch reach different views.
     */
    @NonNull
    public final SwitchCompat smartCalculationSwitch;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only stores what it is given, with no checks. Many parameters share a type, so this order
     * must match the order in which inflate passes the found views, because a swap would still
     * compile.
     */
    public SettingsBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout aboutCard,
            @NonNull LinearLayout colorCard, @NonNull LinearLayout conLanguage,
            @NonNull LinearLayout contactCard, @NonNull LinearLayout deleteHistoryCard,
            @NonNull LinearLayout lnPolicy, @NonNull LinearLayout numberSeparatorCard,
            @NonNull LinearLayout precisionCard, @NonNull LinearLayout rateCard,
            @NonNull LinearLayout shareCard, @NonNull LinearLayout smartCalculationCard,
            @NonNull LinearLayout themeCard, @NonNull TextView aboutSubtitle,
            @NonNull TextView intervalLabel, @NonNull TextView numberSeparatorText,
            @NonNull TextView precisionLabel, @NonNull View banner,
            @NonNull SwitchCompat smartCalculationSwitch, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.aboutCard = aboutCard;
        this.colorCard = colorCard;
        this.conLanguage = conLanguage;
        this.contactCard = contactCard;
        this.deleteHistoryCard = deleteHistoryCard;
        this.lnPolicy = lnPolicy;
        this.numberSeparatorCard = numberSeparatorCard;
        this.precisionCard = precisionCard;
        this.rateCard = rateCard;
        this.shareCard = shareCard;
        this.smartCalculationCard = smartCalculationCard;
        this.themeCard = themeCard;
        this.aboutSubtitle = aboutSubtitle;
        this.intervalLabel = intervalLabel;
        this.numberSeparatorText = numberSeparatorText;
        this.precisionLabel = precisionLabel;
        this.banner = banner;
        this.smartCalculationSwitch = smartCalculationSwitch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, inflate returns the layout's own root view, and
        // its XML layout params are not applied until the caller places it somewhere.
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        // Each findViewById result takes its type from the constructor parameter it fills, so a
        // view whose class differs from that type fails at this call with ClassCastException.
        return new SettingsBinding((LinearLayout) root, root.findViewById(R.id.aboutCard),
                root.findViewById(R.id.colorCard), root.findViewById(R.id.conLanguage),
                root.findViewById(R.id.contactCard), root.findViewById(R.id.deleteHistoryCard),
                root.findViewById(R.id.lnPolicy), root.findViewById(R.id.numberSeparatorCard),
                root.findViewById(R.id.precisionCard), root.findViewById(R.id.rateCard),
                root.findViewById(R.id.shareCard), root.findViewById(R.id.smartCalculationCard),
                root.findViewById(R.id.themeCard), root.findViewById(R.id.aboutSubtitle),
                root.findViewById(R.id.intervalLabel), root.findViewById(R.id.numberSeparatorText),
                root.findViewById(R.id.precisionLabel), root.findViewById(R.id.banner),
                root.findViewById(R.id.smartCalculationSwitch), root.findViewById(R.id.toolbar));
    }
}
