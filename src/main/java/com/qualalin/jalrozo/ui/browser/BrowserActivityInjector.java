/*
 * Exposes, through the activity component, a member-injection method for BrowserActivity;
 * HiltBindingActivity casts its component to this interface and calls inject once per instance.
 */
package com.qualalin.jalrozo.ui.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
public interface BrowserActivityInjector {
    void inject(BrowserActivity browserActivity);
}
