/*
 * Base app-widget receiver that injects its PriceWidget subclass from the singleton component, at
 * most once, before any broadcast is handled.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PriceWidgetReceiverBase extends AppWidgetProvider {
  /**
   * Volatile together with the lock gives double-checked injection, so after the first broadcast,
   * calls skip the lock.
   */
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((PriceWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((PriceWidget) UnsafeCasts.unsafeCast(this));
          // Set only after inject returns, so if injection throws, the next broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    // Injection comes first so the widget callbacks dispatched by super.onReceive already see
    // injected fields.
    super.onReceive(context, intent);
  }
}
