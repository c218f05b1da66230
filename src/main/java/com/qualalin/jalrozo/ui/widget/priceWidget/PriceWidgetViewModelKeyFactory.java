package com.qualalin.jalrozo.ui.widget.priceWidget;

import dagger.internal.DaggerGenerated;

import factory.Factory;
import preconditions.Preconditions;

@DaggerGenerated
public final class PriceWidgetViewModelKeyFactory implements Factory {
  public static String getViewModelKey() {
    // Fails fast if the provides method ever returns null instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(PriceWidgetViewModelKeyModule.providePriceWidgetViewModelKey());
  }
}
