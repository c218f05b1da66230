/*
 * Immutable event holding a single show flag, compared by value.
 */
package com.qualalin.jalrozo.model.events

data class ShowPremiumDialogEvent(
    val show:Boolean
)
