/*
 * Chooses a navigation action from the item's runtime type and passes the item to the destination
 * as its only argument, through the fragment's NavController.
 */
package app.util

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.TransactionItem

/**
 * Navigates from a fragment to the screen that belongs to a coin, alert or transaction item.
 */

object DetailNavigator{

    fun <T> navigateToItem(fragment: Fragment, item: T, views: Array<out View?>?) {
        // An item of any other type matches no branch, so nothing happens.
        when (item) {
            is CoinEntity -> { // navigate to coin details
                // bundleOf takes only values a Bundle can hold, so each entity type must be
                // Parcelable or Serializable or this throws; the two nulls mean no NavOptions and
                // no navigator extras.
                fragment.findNavController().navigate(
                    R.id.action_to_coin_detail,
                    bundleOf("coin" to item),
                    null,
                    null
                )
            }
            is AlertItem -> { // navigate to alert screen
                fragment.findNavController().navigate(
                    R.id.action_to_add_alert,
                    bundleOf("alert" to item),
                    null,
                    null
                )
            }
            is TransactionItem -> {
                fragment.findNavController().navigate(
                    R.id.action_to_add_transaction,
                    bundleOf("transaction" to item),
                    null,
                    null
                )
            }
        }
    }
}
