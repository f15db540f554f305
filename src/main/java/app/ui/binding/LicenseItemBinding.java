/*
 * Has no inflate or bind: the code that builds a row passes the four views to the constructor, and
 * getRoot hands back the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A licence row: the ConstraintLayout root with the library, its owner and its licence type.
 */
public final class LicenseItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView library;
    @NonNull
    public final TextView libraryOwner;
    @NonNull
    public final TextView licenseType;

    /**
     * Stores the references as given; no view is looked up or checked here.
     */
    public LicenseItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView library,
            @NonNull TextView libraryOwner, @NonNull TextView licenseType) {
        this.rootLayout = rootLayout;
        this.library = library;
        this.libraryOwner = libraryOwner;
        this.licenseType = licenseType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
