/*
 * Sets a WidgetReceiver's injected fields once per instance, on its first onReceive, from the
 * component reached through the context.
 */
package com.qualalin.jalrozo.utils.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WidgetReceiver: injects its fields from the singleton component on the first broadcast.
 */
public abstract class WidgetReceiverBase extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    // The volatile flag lets later calls skip the lock. The second check under the lock stops two
    // threads from injecting twice.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((WidgetReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((WidgetReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
