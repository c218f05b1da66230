/*
 * Entry point installed in the activity component. PriceWidgetSettingsBase casts its component to
 * this type to inject a PriceWidgetSettingsActivity.
 */
package com.qualalin.jalrozo.ui.widget.priceWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PriceWidgetSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PriceWidgetSettingsInjector {
  void inject(
      PriceWidgetSettingsActivity priceWidgetSettingsActivity);
}
