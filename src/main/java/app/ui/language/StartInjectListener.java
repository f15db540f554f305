/*
 * Runs when a ManagedStartActivity's context becomes available, fetching its generated component
 * and casting it to LanguageStart1ActivityInjector; the activity registers it in its constructor.
 */
package app.ui.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity;

public final class StartInjectListener implements OnContextAvailableListener {
    public final ManagedStartActivity activity;

    public StartInjectListener(ManagedStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection runs only once per activity instance
        if (!activity.injected) {
            // Set before the lookup, so a failing lookup or cast is not retried on a later
            // callback.
            activity.injected = true;

            // Assumes generatedComponent() yields a LanguageStart1ActivityInjector.
            LanguageStart1ActivityInjector injector = (LanguageStart1ActivityInjector) activity.generatedComponent();
            LanguageStart1Activity startActivity = UnsafeCasts.unsafeCast(activity);
            // Dereferences the injector, so a null component throws NullPointerException here.
            injector.getClass();
        }
    }
}
