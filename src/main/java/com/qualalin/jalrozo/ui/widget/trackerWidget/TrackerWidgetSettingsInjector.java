/*
 * Entry point on the activity component that TrackerWidgetSettingsBase uses to inject members into
 * a TrackerWidgetSettingsActivity.
 */
package com.qualalin.jalrozo.ui.widget.trackerWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = TrackerWidgetSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackerWidgetSettingsInjector {
  void inject(TrackerWidgetSettingsActivity widgetSettingsActivity);
}
