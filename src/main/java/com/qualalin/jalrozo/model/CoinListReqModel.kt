/*
 * Mutable coin-list request settings that default to usd and market_cap_desc, with no category
 * set.
 */
package com.qualalin.jalrozo.model

data class CoinListReqModel (
        var currency: String? = "usd",
        var sortOption: String? = "market_cap_desc",
        var category: String? = null
)
