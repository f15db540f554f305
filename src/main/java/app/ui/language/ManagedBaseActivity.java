package app.ui.language;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

public abstract class ManagedBaseActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements ye.b_2 {

    public boolean injected;

    public final Object componentLock = new Object();

    public volatile a_2 componentManager;

    public ManagedBaseActivity() {
        injected = false;
        // Registered in the constructor so it is in place before any context is attached.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an a_2.
                if (componentManager == null) {

                    componentManager = new a_2(this);
                }
            }
        }

        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ve.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
