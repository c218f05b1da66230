/*
 * Base remote-views service that injects itself through Hilt's service component before the
 * platform's onCreate runs. componentManager lazily builds a single ServiceComponentManager under
 * a lock, and generatedComponent asks that manager for the component. injectIfNecessary casts the
 * component to PriceWidgetProviderInjector and passes this instance as a PriceWidgetProvider.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import android.widget.RemoteViewsService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PriceWidgetServiceBase extends RemoteViewsService
    implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check sees only a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  PriceWidgetServiceBase() {
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so racing callers do not each create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns without injecting again.
      injected = true;
      ((PriceWidgetProviderInjector) generatedComponent()).injectPriceWidgetProvider((PriceWidgetProvider) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means fields are in place before any code that runs during
    // or after the base onCreate.
    injectIfNecessary();
    super.onCreate();
  }
}
