/*
 * Immutable event carrying one isShow flag; equals and hashCode use it.
 */
package com.qualalin.jalrozo.model.events

data class CoinChangesVisibilityEvent(
    val isShow: Boolean
)
