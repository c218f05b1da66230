/*
 * Immutable event holding one show flag; two instances are equal when flags match.
 */
package com.qualalin.jalrozo.model.events

data class ShowRatingDialogEvent(
    val show:Boolean
)
