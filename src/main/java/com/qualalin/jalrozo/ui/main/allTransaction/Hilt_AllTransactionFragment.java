/*
 * Sits between the transaction fragment and BaseFragment to wire Hilt injection into the fragment
 * lifecycle. On the first attach it wraps the host context, and that first wrap triggers one
 * injection through the fragment's entry point on a lazily built component manager. getContext and
 * the layout inflater then hand out wrapped contexts, and the default view-model factory is
 * replaced by Hilt's so injected view models can be created. A second attach to a different
 * activity is rejected.
 */
package com.qualalin.jalrozo.ui.main.allTransaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.qualalin.jalrozo.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllTransactionFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and it stays set afterwards, so a non-null value also shows that
   * injection has already run.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile, together with componentLock, for double-checked lazy creation, so concurrent callers
   * all get one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_AllTransactionFragment(int contentLayoutId) {
     super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, even though contextWrapper may still hold the wrapper from an
    // earlier attach.
    if (super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final FragmentComponentManager getComponentManager() {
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

  /**
   * The injected flag turns repeat calls into no-ops, so both onAttach overloads can reach this
   * without injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllTransactionFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment kept across activity recreation would still hold a wrapper tied to the old
    // activity; this fails at once instead of reusing it.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
