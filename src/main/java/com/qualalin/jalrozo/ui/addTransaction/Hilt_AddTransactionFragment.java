/*
 * Connects AddTransactionFragment to a Hilt FragmentComponent. On the first onAttach, initContext
 * builds a component-aware ContextWrapper around the host context and injects the fragment once
 * through AddTransactionFragmentEntryPoint. getContext, the layout inflater and the default
 * ViewModel factory then all go through Hilt. The component manager is built lazily under a lock
 * and reused by generatedComponent.
 */
package com.qualalin.jalrozo.ui.addTransaction;

import com.qualalin.jalrozo.base.BaseFragment;

public abstract class Hilt_AddTransactionFragment<V extends androidx.viewbinding.ViewBinding> extends BaseFragment<V> implements
        dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private android.content.ContextWrapper componentContext;

  /**
   * Set before inject runs, so a repeat call to injectIfNeeded is a no-op.
   */
  private boolean injected = false;

  /**
   * Passes the layout resource id through to BaseFragment.
   */
  Hilt_AddTransactionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    // Both onAttach overloads call this method; the null check makes only the first call build the
    // wrapper and inject.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory using Hilt's DefaultViewModelFactories, so ViewModels requested
    // without an explicit factory can be resolved by Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the component manager for this. 
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
                                        if (!injected) {
      injected = true;
      ((AddTransactionFragmentEntryPoint) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<com.qualalin.jalrozo.ui.addTransaction.AddTransactionFragment>unsafeCast(this));
    }
                                  }

  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, because the wrapper and injected members
    // are tied to the first one; on the first attach the wrapper is null, so the check passes.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }
}
