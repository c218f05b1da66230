/*
 * Immutable event carrying a single isShow flag, compared by value equality.
 */
package com.qualalin.jalrozo.model.events

data class ChangeListItemBgEvent(
    val isShow: Boolean
)
