/*
 * Holds the views of a tool panel layout under a LinearLayout root: a title, a footer, a row
 * container and numbered groups of labels, icons, values, rows, extra texts and dividers. The
 * constructor copies each argument into the same-named final field without checks, and getRoot
 * returns rootLayout. ActivityMainBinding exposes an instance as toolPanel, so screen code reaches
 * these views as toolPanel.textLabel3 and so on. The class itself ties no numbered field to
 * another; rowItem3 and textLabel3 are linked only by whatever code uses them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Every field here is public, final and marked non-null; unlike ActivityMainBinding, this binding
 * has no nullable view.
 */
public final class ToolPanelBinding implements ViewBinding {
    /**
     * A separate LinearLayout from rootLayout. The constructor takes it third, after textTitle.
     */
    @NonNull
    public final LinearLayout rowContainer;
    /**
     * Seven labels, textLabel1 to textLabel7, equal in count to the seven textValue fields, though
     * nothing here pairs them.
     */
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textLabel5;
    @NonNull
    public final TextView textLabel6;
    @NonNull
    public final TextView textLabel7;
    /**
     * Twenty icons, imageIcon1 to imageIcon20, the same count as the rowItem fields.
     */
    @NonNull
    public final ImageView imageIcon1;
    @NonNull
    public final ImageView imageIcon2;
    @NonNull
    public final ImageView imageIcon3;
    @NonNull
    public final ImageView imageIcon4;
    @NonNull
    public final ImageView imageIcon5;
    @NonNull
    public final ImageView imageIcon6;
    @NonNull
    public final ImageView imageIcon7;
    @NonNull
    public final ImageView imageIcon8;
    @NonNull
    public final ImageView imageIcon9;
    @NonNull
    public final ImageView imageIcon10;
    @NonNull
    public final ImageView imageIcon11;
    @NonNull
    public final ImageView imageIcon12;
    @NonNull
    public final ImageView imageIcon13;
    @NonNull
    public final ImageView imageIcon14;
    @NonNull
    public final ImageView imageIcon15;
    @NonNull
    public final ImageView imageIcon16;
    @NonNull
    public final ImageView imageIcon17;
    @NonNull
    public final ImageView imageIcon18;
    @NonNull
    public final ImageView imageIcon19;
    @NonNull
    public final ImageView imageIcon20;
    /**
     * Seven value views, textValue1 to textValue7, passed right after the twenty icons.
     */
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textValue5;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textValue7;
    /**
     * Twenty RelativeLayout rows, rowItem1 to rowItem20, passed after the values and before the
     * extra texts.
     */
    @NonNull
    public final RelativeLayout rowItem1;
    @NonNull
    public final RelativeLayout rowItem2;
    @NonNull
    public final RelativeLayout rowItem3;
    @NonNull
    public final RelativeLayout rowItem4;
    @NonNull
    public final RelativeLayout rowItem5;
    @NonNull
    public final RelativeLayout rowItem6;
    @NonNull
    public final RelativeLayout rowItem7;
    @NonNull
    public final RelativeLayout rowItem8;
    @NonNull
    public final RelativeLayout rowItem9;
    @NonNull
    public final RelativeLayout rowItem10;
    @NonNull
    public final RelativeLayout rowItem11;
    @NonNull
    public final RelativeLayout rowItem12;
    @NonNull
    public final RelativeLayout rowItem13;
    @NonNull
    public final RelativeLayout rowItem14;
    @NonNull
    public final RelativeLayout rowItem15;
    @NonNull
    public final RelativeLayout rowItem16;
    @NonNull
    public final RelativeLayout rowItem17;
    @NonNull
    public final RelativeLayout rowItem18;
    @NonNull
    public final RelativeLayout rowItem19;
    @NonNull
    public final RelativeLayout rowItem20;
    /**
     * Four extra TextViews, textExtra1 to textExtra4. Counting the title, labels, values, extras
     * and footer, there are twenty TextView slots in all, and any of them accepts an argument
     * meant for another.
     */
    @NonNull
    public final TextView textExtra1;
    @NonNull
    public final TextView textExtra2;
    @NonNull
    public final TextView textExtra3;
    @NonNull
    public final TextView textExtra4;
    /**
     * Nine plain View dividers. A View parameter accepts any widget, so these slots take an
     * argument of any type above.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    /**
     * Returned by getRoot, and the constructor takes it first.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The constructor takes this last, after divider9.
     */
    @NonNull
    public final TextView textFooter;
    @NonNull
    public final TextView textTitle;

    /**
     * Parameters run rootLayout, textTitle, rowContainer, then labels, icons, values, rows, extras
     * and dividers, each group in numeric order, and finally textFooter: 71 arguments in all.
     * Whole groups share a type, so a shift within a group still compiles and binds fields to the
     * wrong views. Adding or removing a view means editing the field list, this parameter list,
     * the assignment block and every caller together.
     */
    public ToolPanelBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textTitle,
            @NonNull LinearLayout rowContainer, @NonNull TextView textLabel1,
            @NonNull TextView textLabel2, @NonNull TextView textLabel3,
            @NonNull TextView textLabel4, @NonNull TextView textLabel5,
            @NonNull TextView textLabel6, @NonNull TextView textLabel7,
            @NonNull ImageView imageIcon1, @NonNull ImageView imageIcon2,
            @NonNull ImageView imageIcon3, @NonNull ImageView imageIcon4,
            @NonNull ImageView imageIcon5, @NonNull ImageView imageIcon6,
            @NonNull ImageView imageIcon7, @NonNull ImageView imageIcon8,
            @NonNull ImageView imageIcon9, @NonNull ImageView imageIcon10,
            @NonNull ImageView imageIcon11, @NonNull ImageView imageIcon12,
            @NonNull ImageView imageIcon13, @NonNull ImageView imageIcon14,
            @NonNull ImageView imageIcon15, @NonNull ImageView imageIcon16,
            @NonNull ImageView imageIcon17, @NonNull ImageView imageIcon18,
            @NonNull ImageView imageIcon19, @NonNull ImageView imageIcon20,
            @NonNull TextView textValue1, @NonNull TextView textValue2,
            @NonNull TextView textValue3, @NonNull TextView textValue4,
            @NonNull TextView textValue5, @NonNull TextView textValue6,
            @NonNull TextView textValue7, @NonNull RelativeLayout rowItem1,
            @NonNull RelativeLayout rowItem2, @NonNull RelativeLayout rowItem3,
            @NonNull RelativeLayout rowItem4, @NonNull RelativeLayout rowItem5,
            @NonNull RelativeLayout rowItem6, @NonNull RelativeLayout rowItem7,
            @NonNull RelativeLayout rowItem8, @NonNull RelativeLayout rowItem9,
            @NonNull RelativeLayout rowItem10, @NonNull RelativeLayout rowItem11,
            @NonNull RelativeLayout rowItem12, @NonNull RelativeLayout rowItem13,
            @NonNull RelativeLayout rowItem14, @NonNull RelativeLayout rowItem15,
            @NonNull RelativeLayout rowItem16, @NonNull RelativeLayout rowItem17,
            @NonNull RelativeLayout rowItem18, @NonNull RelativeLayout rowItem19,
            @NonNull RelativeLayout rowItem20, @NonNull TextView textExtra1,
            @NonNull TextView textExtra2, @NonNull TextView textExtra3,
            @NonNull TextView textExtra4, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
            @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
            @NonNull View divider9, @NonNull TextView textFooter) {
        // Assignments follow the parameter order one to one, which makes a gap easy to spot. The
        // compiler also rejects any final field left unassigned.
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
        this.rowContainer = rowContainer;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageIcon4 = imageIcon4;
        this.imageIcon5 = imageIcon5;
        this.imageIcon6 = imageIcon6;
        this.imageIcon7 = imageIcon7;
        this.imageIcon8 = imageIcon8;
        this.imageIcon9 = imageIcon9;
        this.imageIcon10 = imageIcon10;
        this.imageIcon11 = imageIcon11;
        this.imageIcon12 = imageIcon12;
        this.imageIcon13 = imageIcon13;
        this.imageIcon14 = imageIcon14;
        this.imageIcon15 = imageIcon15;
        this.imageIcon16 = imageIcon16;
        this.imageIcon17 = imageIcon17;
        this.imageIcon18 = imageIcon18;
        this.imageIcon19 = imageIcon19;
        this.imageIcon20 = imageIcon20;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.rowItem1 = rowItem1;
        this.rowItem2 = rowItem2;
        this.rowItem3 = rowItem3;
        this.rowItem4 = rowItem4;
        this.rowItem5 = rowItem5;
        this.rowItem6 = rowItem6;
        this.rowItem7 = rowItem7;
        this.rowItem8 = rowItem8;
        this.rowItem9 = rowItem9;
        this.rowItem10 = rowItem10;
        this.rowItem11 = rowItem11;
        this.rowItem12 = rowItem12;
        this.rowItem13 = rowItem13;
        this.rowItem14 = rowItem14;
        this.rowItem15 = rowItem15;
        this.rowItem16 = rowItem16;
        this.rowItem17 = rowItem17;
        this.rowItem18 = rowItem18;
        this.rowItem19 = rowItem19;
        this.rowItem20 = rowItem20;
        this.textExtra1 = textExtra1;
        this.textExtra2 = textExtra2;
        this.textExtra3 = textExtra3;
        this.textExtra4 = textExtra4;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.textFooter = textFooter;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer LinearLayout, not rowContainer.
        return rootLayout;
    }

}
