package com.qualalin.jalrozo.ui.addTransaction;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddTransactionViewModelKeyProvider implements Factory<String> {
  /**
   * Passes the key from the module through Preconditions.checkNotNullFromProvides and returns the result.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AddTransactionViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
