/*
 * Hooks NewsFragment into Hilt injection on top of BaseFragment. On the first attach,
 * injectIfNecessary wraps the host context and calls inject. inject asks the lazily built
 * FragmentComponentManager for the fragment component and passes the fragment to
 * NewsFragmentInjector. getContext and onGetLayoutInflater both hand out contexts wrapped for this
 * fragment.
 */
package com.qualalin.jalrozo.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.jalrozo.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsFragment<V extends ViewBinding> extends BaseFragment<V>
        implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    /**
     * Built lazily by componentManager; volatile so a thread that sees it non-null also sees it
     * fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach; injectIfNecessary uses it as the sign that wrapping and
     * injection are still to do.
     */
    private ContextWrapper componentContext;
    /**
     * Guards inject so the injector is called at most once per fragment instance.
     */
    private boolean injected = false;

    Hilt_NewsFragment(int layoutId) {
        super(layoutId);
    }

    private void injectIfNecessary() {
        if (componentContext == null) {
            // Stored before inject runs, so getContext returns the wrapper during injection.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper, so this is null before the first onAttach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Inside super.onAttach, before injectIfNecessary, this field is still null, so getContext
        // returns null there despite a host context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Any repeated attach must resolve to the same activity as the stored wrapper, otherwise
        // checkState fails; the following call into injectIfNecessary then does nothing because
        // componentContext is set.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates views with a context wrapped for this fragment instead of the plain host
        // inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((NewsFragmentInjector) generatedComponent()).inject((NewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
