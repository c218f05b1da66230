/*
 * initMessage stores the coin and keys the notification to it. compose formats the title and text
 * from that coin when the notification is shown.
 */
package notification

import android.content.Context
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity

/** A top coin moved more than 5 % in 24 h; a tap opens the coin's detail. */
class BigMarketChangeNotification : ChannelNotification("Big Market Change") {
    private var coin: CoinEntity? = null

    fun initMessage(coin: CoinEntity) {
        this.coin = coin
        // Equal coin ids give equal hashes, so a later notification for the same coin replaces the
        // earlier one.
        id = coin.id.hashCode()
        intent.action = "jalrozo_coin_detail"
        intent.putExtra("coin", coin)
    }

    override fun compose(context: Context) {
        val coin = coin ?: return
        title = context.getString(R.string.notification_big_change_title, coin.name)
        text = context.getString(R.string.notification_big_change_text, coin.symbol?.uppercase(), coin.changePerc, coin.price)
    }
}
