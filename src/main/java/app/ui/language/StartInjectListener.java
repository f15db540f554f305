package app.ui.language;

import android.content.Context;

import com.calculator.simplecalculator.basiccalculator.ui.language.LanguageStart1Activity;

public final class StartInjectListener implements b.b_2 {
    public final ManagedStartActivity activity;

    public StartInjectListener(ManagedStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Injection runs only once per activity instance
        if (!activity.injected) {
            // Set before injecting, so a repeated callback does nothing, even if this call throws.
            activity.injected = true;

            // Assumes a() yields a LanguageStart1ActivityInjector.
            LanguageStart1ActivityInjector injector = (LanguageStart1ActivityInjector) activity.a();
            LanguageStart1Activity startActivity = (LanguageStart1Activity) activity;
            injector.getClass();
        }
    }
}
