/*
 * Runs when the activity's context becomes available, fetching the activity's generated component
 * and casting it to the injector type; ManagedBaseActivity registers it in its constructor.
 */
package app.ui.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final ManagedBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // Injection runs only once per activity instance
        if (!activity.injected) {
            // Set before the lookup, so a failing lookup or cast is not retried on a later
            // callback.
            activity.injected = true;

            // Assumes generatedComponent() yields a Language1ActivityInjector.
            Language1ActivityInjector injector = (Language1ActivityInjector) activity.generatedComponent();
            Language1Activity languageActivity = UnsafeCasts.unsafeCast(activity);
            // Dereferences the injector, so a null component throws NullPointerException here.
            injector.getClass();
        }
    }

    public ActivityInjectListener(ManagedBaseActivity activity) {
        super();
        this.activity = activity;
    }
}
