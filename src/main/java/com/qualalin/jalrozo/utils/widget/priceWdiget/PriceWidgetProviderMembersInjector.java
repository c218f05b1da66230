/*
 * Static setters Dagger uses to fill a PriceWidgetProvider's fields: the application context into
 * mContext and a WidgetUpdater into widgetRepo.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.WidgetUpdater;

@DaggerGenerated
public final class PriceWidgetProviderMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProvider.mContext")
  @ApplicationContext
  public static void injectApplicationContext(PriceWidgetProvider instance, Context mContext) {
    // The application qualifier means the stored context is application-wide, not the service's
    // own, so holding it beyond the service's lifetime keeps no service alive.
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProvider.widgetRepo")
  public static void injectWidgetRepo(PriceWidgetProvider instance, WidgetUpdater widgetRepo) {
    // Each setter writes one field with no checks, and the two may run in either order.
    instance.widgetRepo = widgetRepo;
  }
}
