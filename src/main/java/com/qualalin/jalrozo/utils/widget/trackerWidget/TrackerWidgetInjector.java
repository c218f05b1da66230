/*
 * TrackerWidgetReceiverBase casts the application's component to this type and calls inject once
 * per TrackerWidget instance, before the provider's callbacks run.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

/**
 * Entry point letting the SingletonComponent inject TrackerWidget's fields.
 */
@OriginatingElement(
    topLevelClass = TrackerWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TrackerWidgetInjector {
  void inject(TrackerWidget trackerWidget);
}
