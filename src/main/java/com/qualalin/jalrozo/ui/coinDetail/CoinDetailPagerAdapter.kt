/*
 * Supplies the six pages of the coin detail pager, building each page's fragment by its position
 * from the coin and currency given to the constructor. The info and chart pages get only the coin
 * id and the currency, while the transactions, alert, news and markets pages get the whole coin
 * entity.
 */
package com.qualalin.jalrozo.ui.coinDetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertFragment
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartFragment
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoFragment
import com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsFragment
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsFragment
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsFragment

class CoinDetailPagerAdapter(
    private val coin: CoinEntity?,
    private val currency: CurrencyEntity?,
    manager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(manager, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CoinInfoFragment.newInstance(coin?.id, currency)
            1 -> CoinChartFragment.newInstance(coin?.id, currency)
            2 -> CoinTransactionsFragment.newInstance(coin)
            3 -> CoinAlertFragment.newInstance(coin)
            4 -> CoinNewsFragment.newInstance(coin)
            else -> CoinMarketsFragment.newInstance(coin)
        }
    }

    override fun getItemCount(): Int {
        // This count must match createFragment. Positions 0 to 4 have their own branches and 5
        // falls to the else branch, so any index above 5 would also build the markets page.
        return 6
    }
}
