/*
 * Declares the method Hilt's fragment component implements; Hilt_NewsFragment.inject casts its
 * component to this type to inject NewsFragment.
 */
package com.qualalin.jalrozo.ui.news;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject NewsFragment.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = NewsFragment.class)
@GeneratedEntryPoint
public interface NewsFragmentInjector {
    void inject(NewsFragment newsFragment);
}
