/*
 * Sets a TrackerWidget's injected fields once per instance, on its first broadcast, then lets
 * AppWidgetProvider dispatch that broadcast.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TrackerWidgetReceiverBase extends AppWidgetProvider {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    // The volatile flag lets later broadcasts skip the lock. The second check under the lock makes
    // concurrent first broadcasts inject only once.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((TrackerWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((TrackerWidget) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    // Injection comes first so that widgetRepo is set before super dispatches to onUpdate.
    super.onReceive(context, intent);
  }
}
