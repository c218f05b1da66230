/*
 * Sort choice whose selection flag is an ObservableField, so bound views can follow its changes.
 */
package com.qualalin.jalrozo.model

import androidx.databinding.ObservableField

data class CoinSortOption (
        var id: String = "",
        var nameId: Int = 0,
        var isSelected: ObservableField<Boolean> = ObservableField(false)
)
