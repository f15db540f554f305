/*
 * Base for activities that get a Hilt activity component: the component manager is built lazily on
 * first request, and the listener registered in the constructor fetches the component once the
 * context is available.
 */
package app.ui.language;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ManagedBaseActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Set by ActivityInjectListener so its injection step runs at most once per instance.
     */
    public boolean injected;

    public final Object componentLock = new Object();

    /**
     * volatile lets threads that skip the lock see the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public ManagedBaseActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an ActivityComponentManager.
                if (componentManager == null) {

                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's default activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
