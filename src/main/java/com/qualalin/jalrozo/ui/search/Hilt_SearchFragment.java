/*
 * Hooks SearchFragment into Hilt injection between it and BaseFragment. The first onAttach stores
 * a FragmentComponentManager context wrapper and then calls inject. inject pulls the fragment
 * component from the once-built componentManager and hands the fragment to SearchFragmentInjector.
 * The wrapper field and the injected flag together make every later attach skip both steps.
 */
package com.qualalin.jalrozo.ui.search;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFragment<V extends androidx.viewbinding.ViewBinding> extends BaseFragment<V>
    implements GeneratedComponentManager<Object> {
  /**
   * The Hilt component lock.
   */
  private final Object componentLock = new Object();

  /**
   * The component manager, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The Fragment context.
   */
  private ContextWrapper componentContext;

  /**
   * Flips to true before the injector call; both onAttach overloads may reach inject, and only the
   * first does anything.
   */
  private boolean injected = false;

  Hilt_SearchFragment(int layoutId) {
    super(layoutId);
  }

  private void injectIfNecessary() {
    if (componentContext == null) {
      // Wraps super.getContext(), which is non-null because callers run after super.onAttach; it
      // is stored before inject so getContext returns it during injection.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // A repeat attach has to belong to the activity inside the stored wrapper, or checkState fails
    // rather than reusing a component made for another activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns the Hilt wrapper, so this is null before the first onAttach and after detach.
    if (super.getContext() == null) {
      return null;
    }
    // While super.onAttach is still running, this field is null, so getContext returns null there
    // even with a host attached.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for it rather than the plain
    // inflater's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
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

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).inject((SearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
