/*
 * Base activity that hooks Hilt field injection into the lifecycle of BrowserActivity. The
 * constructor registers a listener that calls inject once a context is available. inject asks the
 * lazily built ActivityComponentManager for its component, casts it to BrowserActivityInjector and
 * injects this object as a BrowserActivity. The manager is created at most once under a lock, and
 * the injected flag limits injection to one pass per instance.
 */
package com.qualalin.jalrozo.ui.browser;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AdBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBindingActivity<VB extends ViewDataBinding> extends AdBaseActivity<VB> implements GeneratedComponentManager<Object> {
    private boolean injected = false;
    private volatile ActivityComponentManager componentManager = null;
    private final Object componentLock = new Object();

    HiltBindingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBindingActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call that re-enters during injection returns
            // at once.
            this.injected = true;
            ((BrowserActivityInjector) generatedComponent()).inject((BrowserActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
