/*
 * Builds a fired alert's notification. initMessage stores the alert and fills in the id and the
 * tap intent. compose, called later, turns the stored alert into title and text.
 */
package notification

import android.content.Context
import app.util.NumberFormatter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CoinEntity

/** A price alert that fired: the coin's price crossed a threshold; a tap opens the coin's detail. */
class AlertNotification : ChannelNotification("Price Alert") {
    private var alert: AlertItem? = null

    fun initMessage(alert: AlertItem) {
        this.alert = alert
        // Keying on the alert's id makes a repeat of the same alert replace its earlier
        // notification.
        id = alert.alertEntity.id.toInt()
        intent.action = "jalrozo_coin_detail"
        intent.putExtra("coin", CoinEntity(alert.coin))
        intent.putExtra("currency", alert.currency)
    }

    override fun compose(context: Context) {
        val alert = alert ?: return
        val entity = alert.alertEntity
        val price = NumberFormatter.formatPrecise(entity.currentPrice, alert.currency?.symbol)
        title = context.getString(R.string.notification_alert_title, alert.coin?.name ?: alert.coin?.symbol)
        // The above wording is used only when an above value is set and the price is strictly over
        // it. With an above value of 90000, a price of 91000 gives the above text, while 90000 or
        // 85000 gives the below text with belowValue.
        text = if ((entity.aboveValue ?: 0.0) != 0.0 && (entity.currentPrice ?: 0.0) > (entity.aboveValue ?: 0.0))
            context.getString(R.string.notification_alert_above, price,
                NumberFormatter.formatPrecise(entity.aboveValue, alert.currency?.symbol))
        else context.getString(R.string.notification_alert_below, price,
                NumberFormatter.formatPrecise(entity.belowValue, alert.currency?.symbol))
    }
}
