package com.qualalin.jalrozo.ui.coinDetail.coinInfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoInjector;

import com.qualalin.jalrozo.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the injected fragment; the subclass must be a CoinInfoFragment, because injectIfNeeded
 * casts this to it.
 */
public abstract class Hilt_CoinInfoFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * The ContextWrapper for the component manager. This is null until the fragment is attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Whether the fragment has already been injected.
     */
    private boolean injected = false;

    Hilt_CoinInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // The wrapper is built once, on the first attach, and injection follows at once so
            // fields are set before later callbacks.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNeeded();
        }
    }

    /**
     * Injects the fragment once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first keeps a re-entrant call from injecting a second time.
            injected = true;
            CoinInfoInjector injector = ((CoinInfoInjector) generatedComponent());
            CoinInfoFragment x = ((CoinInfoFragment) UnsafeCasts.unsafeCast(this));
            injector.inject(x);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach or when re-attached to the same Activity; another Activity
        // means a retained fragment and fails the check.
        boolean error = ((contextWrapper == null) ||
                (FragmentComponentManager.findActivity(contextWrapper) == activity));
        Preconditions.checkState(
                error,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Null until the first attach and after detach, else the component wrapper rather than the
        // host context.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment component's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily create the ComponentManager for this fragment. This is done so subclasses can override
    // createComponentManager().
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field; the lock is taken only while the field is
        // null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates the ComponentManager; subclasses may override this.
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lock used to guard creation of the ComponentManager
    private final Object componentLock = new Object();
    /**
     * Holds a reference to the ComponentManager. Since this is not immutable, we use volatile and
     * double-check locking to ensure that only one ComponentManager is created. Once created, this
     * will always be non-null.
     */
    private volatile FragmentComponentManager componentManager;
}
