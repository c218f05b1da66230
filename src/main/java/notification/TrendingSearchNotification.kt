/*
 * initMessage stores the list and sets the tap action. compose joins the coin names into one line.
 */
package notification

import android.content.Context
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity

/** Today's trending searches; a tap opens the search screen, which lists them. */
class TrendingSearchNotification : ChannelNotification("Trending Search") {
    private var coins: List<CurrencyEntity> = emptyList()

    fun initMessage(coins: List<CurrencyEntity>) {
        this.coins = coins
        intent.action = "jalrozo_search"
    }

    override fun compose(context: Context) {
        title = context.getString(R.string.notification_trending_title)
        // For two coins the text reads like "Bitcoin (BTC), Ether (ETH)". The id stays 0, so each
        // new list replaces the last notification.
        text = coins.joinToString(", ") { "${it.name} (${it.symbol?.uppercase()})" }
    }
}
