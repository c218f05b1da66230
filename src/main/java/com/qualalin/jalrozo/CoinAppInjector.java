/*
 * CoinApp.onCreate casts its component to this interface and calls injectApplication before
 * super.onCreate.
 */
package com.qualalin.jalrozo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

/**
 * Entry point letting the SingletonComponent inject CoinApp's fields.
 */
@OriginatingElement(
    topLevelClass = CoinApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CoinAppInjector {
  /**
   * Must run before any injected CoinApp field is read, since its lateinit fields throw until set.
   */
  void injectApplication(CoinApp coinApp);
}
