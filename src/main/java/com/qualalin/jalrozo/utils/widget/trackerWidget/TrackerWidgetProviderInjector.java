/*
 * TrackerWidgetServiceBase casts its service component to this type and calls
 * injectTrackerWidgetProvider once, in onCreate, so the provider's fields are set before any
 * factory is built.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Entry point letting the ServiceComponent inject TrackerWidgetProvider's fields.
 */
@OriginatingElement(
    topLevelClass = TrackerWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TrackerWidgetProviderInjector {
  void injectTrackerWidgetProvider(TrackerWidgetProvider trackerWidgetProvider);
}
