/*
 * Field setter Dagger calls to give a PriceWidget its WidgetUpdater.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.WidgetUpdater;

@DaggerGenerated
public final class PriceWidgetMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget.widgetRepo")
  public static void injectWidgetRepo(PriceWidget instance, WidgetUpdater widgetRepo) {
    // Assigns the field directly, so widgetRepo must stay visible to this package.
    instance.widgetRepo = widgetRepo;
  }
}
