/*
 * Writes the two injected fields of a TrackerWidgetProvider, one static method per field, each
 * tied to its field by the signature annotation.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.WidgetUpdater;

@DaggerGenerated
public final class TrackerWidgetProviderMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProvider.mContext")
  @ApplicationContext
  public static void injectApplicationContext(TrackerWidgetProvider instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProvider.widgetRepo")
  public static void injectWidgetRepo(TrackerWidgetProvider instance, WidgetUpdater widgetRepo) {
    instance.widgetRepo = widgetRepo;
  }
}
