package com.qualalin.jalrozo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.AlertDao
import app.dao.AppSessionDao
import app.dao.CoinDao
import app.dao.CurrencyDao
import app.dao.TransactionDao
import app.dao.WatchDao
import app.dao.WidgetCoinDao
import app.dao.WidgetDao
import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AppSessionEntity
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.NewsEntity
import com.qualalin.jalrozo.db.entity.TransactionEntity
import com.qualalin.jalrozo.db.entity.WatchEntity
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity

/**
 * Version 3 must be raised and a migration supplied whenever any listed entity's columns change,
 * or Room rejects the existing database at open.
 */
@Database(
    entities = [WatchEntity::class, CoinEntity::class, AlertEntity::class, TransactionEntity::class, WidgetEntity::class, WidgetCoinEntity::class, CurrencyEntity::class, AppSessionEntity::class, NewsEntity::class],
    version = 3
)

/**
 * NewsEntity is registered as a table but no DAO is exposed for it, so it is reachable only
 * through raw queries or other DAOs.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getWatchDao(): WatchDao
    abstract fun getCoinDao(): CoinDao
    abstract fun getAlertDao(): AlertDao
    abstract fun getTransactionDao(): TransactionDao
    abstract fun getWidgetDao(): WidgetDao
    abstract fun getWidgetCoinDao(): WidgetCoinDao
    abstract fun getCurrencyDao(): CurrencyDao
    abstract fun getAppSessionDao(): AppSessionDao
}
