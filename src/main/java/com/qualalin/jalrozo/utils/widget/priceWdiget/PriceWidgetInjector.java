/*
 * Entry point on the singleton component that PriceWidgetReceiverBase casts to in order to inject
 * a PriceWidget with application-wide bindings.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PriceWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PriceWidgetInjector {
  void inject(PriceWidget priceWidget);
}
