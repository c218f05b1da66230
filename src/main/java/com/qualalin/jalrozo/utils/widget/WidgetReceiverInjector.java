/*
 * WidgetReceiverBase casts the application's component to this interface and calls inject to fill
 * a WidgetReceiver's fields.
 */
package com.qualalin.jalrozo.utils.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

/**
 * Entry point letting the SingletonComponent inject WidgetReceiver's fields.
 */
@OriginatingElement(
    topLevelClass = WidgetReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WidgetReceiverInjector {
  void inject(WidgetReceiver widgetReceiver);
}
