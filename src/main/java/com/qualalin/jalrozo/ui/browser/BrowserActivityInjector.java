package com.qualalin.jalrozo.ui.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import r9.a_2;

@InstallIn({a_2.class})
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
public interface BrowserActivityInjector {
    void injectBrowserActivity(BrowserActivity browserActivity);
}
