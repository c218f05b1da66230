/*
 * Declares the method Hilt's activity component implements; Hilt_SearchActivity.inject casts its
 * component to this type to inject SearchActivity's members.
 */
package com.qualalin.jalrozo.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject SearchActivity.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SearchActivity.class)
@GeneratedEntryPoint
public interface SearchActivityInjector {
    void inject(SearchActivity searchActivity);
}
