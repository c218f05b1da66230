/*
 * Declares the method Hilt's fragment component implements; Hilt_SearchFragment.inject casts its
 * component to this type to inject SearchFragment's members.
 */
package com.qualalin.jalrozo.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject SearchFragment.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchFragment.class)
@GeneratedEntryPoint
public interface SearchFragmentInjector {
    void inject(SearchFragment searchFragment);
}
