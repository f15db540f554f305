package app.ui.language;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ManagedStartActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {

    public boolean injected;
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;

    public ManagedStartActivity() {
        // The lock is assigned in the constructor, before any call to generatedComponent() can use it.
        this.componentLock = new Object();
        this.injected = false;

        // Register a listener to be notified when context is available
        addOnContextAvailableListener(new StartInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy initialization of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so racing threads create only one ActivityComponentManager; volatile makes
                // the assignment visible to readers outside the lock.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrap the default view model provider factory from the base class
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
