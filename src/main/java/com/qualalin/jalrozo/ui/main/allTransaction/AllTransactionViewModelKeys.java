/*
 * Supplies the view-model key string by calling the module's provider method, and fails rather
 * than return null if that method yields null.
 */
package com.qualalin.jalrozo.ui.main.allTransaction;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class AllTransactionViewModelKeys implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AllTransactionViewModelModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
