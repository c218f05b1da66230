/*
 * Immutable event carrying the cur string; equality and hashing use only it.
 */
package com.qualalin.jalrozo.model.events

data class CurrencyChangedEvent(
    val cur:String
)
