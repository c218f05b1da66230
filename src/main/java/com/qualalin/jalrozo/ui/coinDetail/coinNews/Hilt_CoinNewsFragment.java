package com.qualalin.jalrozo.ui.coinDetail.coinNews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.jalrozo.base.BaseFragment;

import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the injected fragment; the subclass must be a CoinNewsFragment, because injectIfNeeded
 * casts this to it.
 */
public abstract class Hilt_CoinNewsFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * The ContextWrapper for the component manager. This is null until the fragment is attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Whether the fragment has already been injected.
     */
    private boolean injected = false;

    Hilt_CoinNewsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Only the first attach builds the wrapper, and injection follows at once so fields
            // exist before later callbacks.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNeeded();
        }
    }

    /**
     * Injects the fragment once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Marking injected first keeps a re-entrant call from injecting twice.
            injected = true;
            CoinNewsInjector injector = ((CoinNewsInjector) generatedComponent());
            CoinNewsFragment x = ((CoinNewsFragment) UnsafeCasts.unsafeCast(this));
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
        // Passes on the first attach or a re-attach to the same Activity; a different Activity
        // signals a retained fragment.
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
        // Null while not attached, else the component wrapper rather than the host context.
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
        // Views inflated here receive the fragment component's context through the wrapped
        // inflater.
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
