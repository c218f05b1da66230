/*
 * Assigns the dialog's prefRepo and watchRepo fields through one static method per field, each
 * storing the passed value as is; the annotation on each method names the field it writes.
 */
package com.qualalin.jalrozo.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import app.coins.PreferenceStore;
import app.coins.CoinRepository2;

@DaggerGenerated
public final class CoinListItemDetailDialogMembersInjector {
  @InjectedFieldSignature("com.qualalin.jalrozo.ui.main.CoinListItemDetailDialog.prefRepo")
  public static void injectPrefRepo(CoinListItemDetailDialog instance, PreferenceStore prefRepo) {
    instance.prefRepo = prefRepo;
  }

  @InjectedFieldSignature("com.qualalin.jalrozo.ui.main.CoinListItemDetailDialog.watchRepo")
  public static void injectWatchRepo(CoinListItemDetailDialog instance, CoinRepository2 watchRepo) {
    instance.watchRepo = watchRepo;
  }
}
