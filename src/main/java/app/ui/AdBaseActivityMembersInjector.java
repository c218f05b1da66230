/*
 * Static setters that Dagger's generated code calls on any AdBaseActivity, one per field; each one
 * only assigns the given object.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.AdRepository;
import app.coins.PurchaseManager;
import app.coins.RemoteConfigManager;

/**
 * Sets AdBaseActivity's injected fields; every activity of the app passes through here.
 */
@DaggerGenerated
public final class AdBaseActivityMembersInjector {
  @InjectedFieldSignature("app.ui.AdBaseActivity.billingRepo")
  public static void injectBillingRepository(AdBaseActivity<?> instance, PurchaseManager billingRepo) {
    instance.billingRepo = billingRepo;
  }

  /**
   * Takes the same PurchaseManager type as injectBillingRepository but fills the separate
   * purchaseManager field. The annotation's field name, not the method name, decides which field
   * it fills.
   */
  @InjectedFieldSignature("app.ui.AdBaseActivity.purchaseManager")
  public static void injectBillingRepositoryAlt(AdBaseActivity<?> instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  @InjectedFieldSignature("app.ui.AdBaseActivity.adRepo")
  public static void injectAdRepository(AdBaseActivity<?> instance, AdRepository adRepo) {
    instance.adRepo = adRepo;
  }

  @InjectedFieldSignature("app.ui.AdBaseActivity.remoteConfigRepo")
  public static void injectRemoteConfigRepository(AdBaseActivity<?> instance, RemoteConfigManager remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }
}
