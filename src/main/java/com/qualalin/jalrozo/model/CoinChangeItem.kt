/*
 * Pairs a nullable coin name with a nullable Double change that defaults to zero.
 */
package com.qualalin.jalrozo.model

data class CoinChangeItem(
        val name: String? = "",
        val change: Double? = 0.0
)
