/*
 * Base activity that injects its concrete FullScreenChartActivity subclass exactly once, when the
 * context first becomes available. Injection goes through the FullScreenChartInjector entry point,
 * taken from a lazily created ActivityComponentManager. The activity also replaces the default
 * view model factory with Hilt's factory, so view models receive their dependencies.
 */
package com.qualalin.jalrozo.ui.fullScreenChart;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AdBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFullScreenChartActivity<VB extends ViewDataBinding> extends AdBaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers end
     * up sharing one manager; once assigned, the field stays non-null.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFullScreenChartActivity() {
        super();
        // The listener is registered in the constructor so it is in place before the context first
        // becomes available.
        registerContextListener();
    }

    // Injects the activity as soon as its context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; getComponentManager calls it at
     * most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag turns any later context notification into a no-op. The cast is unchecked and
        // depends on the runtime instance being a FullScreenChartActivity.
        if (!injected) {
            injected = true;
            ((FullScreenChartInjector) generatedComponent()).inject(((FullScreenChartActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
