package com.qualalin.jalrozo.utils.widget.priceWdiget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import singleton.SingletonComponent;

@OriginatingElement(
    topLevelClass = PriceWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PriceWidgetInjector {
  /**
   * Installed in the singleton component because a broadcast receiver has no narrower component of
   * its own.
   */
  void injectPriceWidget(PriceWidget priceWidget);
}
