/*
 * Static setter that puts a WidgetUpdater into WidgetReceiver's widgetRepo field.
 */
package app.widget;

import com.qualalin.jalrozo.utils.widget.WidgetReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.WidgetUpdater;

@DaggerGenerated
public final class WidgetReceiverMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.utils.widget.WidgetReceiver.widgetRepo")
  public static void injectWidgetRepo(WidgetReceiver instance, WidgetUpdater widgetRepo) {
    // A plain assignment, so widgetRepo has to stay visible to this class.
    instance.widgetRepo = widgetRepo;
  }
}
