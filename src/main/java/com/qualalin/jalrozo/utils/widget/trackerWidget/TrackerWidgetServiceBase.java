/*
 * Gives a RemoteViewsService a Hilt service component, created lazily on first request, and uses
 * it to inject the TrackerWidgetProvider fields in onCreate.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import android.widget.RemoteViewsService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TrackerWidgetServiceBase extends RemoteViewsService
    implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  TrackerWidgetServiceBase() {
  }

  public final ServiceComponentManager componentManager() {
    // The volatile field lets later calls skip the lock, and the check inside the lock keeps one
    // manager per service.
    if (componentManager == null) {
      synchronized (componentLock) {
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
      injected = true;
      ((TrackerWidgetProviderInjector) generatedComponent()).injectTrackerWidgetProvider((TrackerWidgetProvider) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are ready before the system asks this
    // service for a view factory.
    injectIfNecessary();
    super.onCreate();
  }
}
