/*
 * Dagger factory for the price widget settings ViewModel key, served both statically and through
 * get().
 */
package com.qualalin.jalrozo.ui.widget.priceWidget;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PriceWidgetViewModelKeyFactory implements Factory<String> {
  public static String getViewModelKey() {
    // Throws if the provider method returns null, because this binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(PriceWidgetViewModelKeyModule.providePriceWidgetViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
