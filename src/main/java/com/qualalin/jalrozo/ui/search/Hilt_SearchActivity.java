/*
 * Hooks SearchActivity into Hilt injection on top of AdBaseActivity. The constructor registers a
 * context-available listener that calls inject. inject gets the activity component through the
 * lazily built componentManager and passes the activity to SearchActivityInjector, and the
 * injected flag keeps this to one run.
 */
package com.qualalin.jalrozo.ui.search;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.AdBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SearchActivity<VB extends ViewDataBinding> extends AdBaseActivity<VB>
    implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  // Injection runs once the activity's context becomes available
  Hilt_SearchActivity() {
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Any later notification reaches inject but stops at the injected check.
            inject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory into DefaultViewModelFactories so view models for this
    // activity are created through Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under componentLock so two threads that both saw null cannot each create a
        // manager.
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so re-entry during injection does nothing.
      injected = true;
      ((SearchActivityInjector) generatedComponent()).inject((SearchActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
