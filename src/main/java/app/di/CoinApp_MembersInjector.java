/*
 * Static setters that Dagger's generated component calls to fill CoinApp's injected fields. Each
 * one assigns the given object to one field and does nothing else, so the fields stay unset until
 * injection runs.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;

import com.qualalin.jalrozo.CoinApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.NotificationHelper;
import app.coins.PurchaseManager;
import app.coins.WorkScheduler;

@DaggerGenerated
public final class CoinApp_MembersInjector {
  /**
   * The annotation gives the field's full name, which ties this setter to that field regardless of
   * the method name.
   */
  @InjectedFieldSignature("com.qualalin.jalrozo.CoinApp.purchaseManager")
  public static void injectPurchaseManager(CoinApp instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.CoinApp.alertNotifier")
  public static void injectAlertNotifier(CoinApp instance, WorkScheduler alertNotifier) {
    instance.alertNotifier = alertNotifier;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.CoinApp.notificationHelper")
  public static void injectNotificationHelper(CoinApp instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.CoinApp.workerFactory")
  public static void injectWorkerFactory(CoinApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
