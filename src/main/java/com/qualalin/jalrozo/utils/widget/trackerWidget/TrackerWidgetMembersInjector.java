/*
 * Writes a WidgetUpdater into a TrackerWidget's widgetRepo field. The signature annotation ties
 * the static method to that field.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.WidgetUpdater;

@DaggerGenerated
public final class TrackerWidgetMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidget.widgetRepo")
  public static void injectWidgetRepo(TrackerWidget instance, WidgetUpdater widgetRepo) {
    instance.widgetRepo = widgetRepo;
  }
}
