/*
 * Hilt entry point installed in the activity component. HiltFullScreenChartActivity casts its
 * generated component to this type and calls inject to fill the activity's injected members.
 */
package com.qualalin.jalrozo.ui.fullScreenChart;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FullScreenChartActivity.class)
@GeneratedEntryPoint
public interface FullScreenChartInjector {
    void inject(FullScreenChartActivity activity);
}
