/*
 * Entry point installed in the service component. PriceWidgetServiceBase casts its component to
 * this type and calls injectPriceWidgetProvider on itself.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

@OriginatingElement(
    topLevelClass = PriceWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PriceWidgetProviderInjector {
  void injectPriceWidgetProvider(PriceWidgetProvider priceWidgetProvider);
}
