package app.ui.language;

import android.content.Context;

import com.calculator.simplecalculator.basiccalculator.ui.language.Language1Activity;

public final class ActivityInjectListener implements b.b_2 {
    public final ManagedBaseActivity activity;

    @Override
    public final void a(Context context) {
        // Injection runs only once per activity instance
        if (!activity.injected) {
            // Set before injecting, so a repeated callback does nothing, even if this call throws.
            activity.injected = true;

            // Assumes a() yields a Language1ActivityInjector.
            Language1ActivityInjector injector = (Language1ActivityInjector) activity.a();
            Language1Activity languageActivity = (Language1Activity) activity;
            injector.getClass();
        }
    }

    public ActivityInjectListener(ManagedBaseActivity activity) {
        super();
        this.activity = activity;
    }
}
