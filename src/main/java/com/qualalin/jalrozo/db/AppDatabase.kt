/*
 * Room database holding nine entity tables at schema version 3, using SparklineConverter for
 * column types Room cannot store directly. Room generates the subclass and the DAO behind each
 * abstract getter.
 */
package com.qualalin.jalrozo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.dao.AlertDao2
import app.dao.CoinDao
import app.dao.CurrencyDao
import app.dao.CurrencyDao2
import app.dao.NewsDao
import app.dao.TransactionDao
import app.dao.WatchDao
import app.dao.WidgetDao
import app.util.SparklineConverter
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
 * Changing the columns of any listed entity needs a version bump plus a migration or destructive
 * fallback where the database is built, or Room fails when it opens the database.
 */
@Database(
    entities = [WatchEntity::class, CoinEntity::class, AlertEntity::class, TransactionEntity::class, WidgetEntity::class, WidgetCoinEntity::class, CurrencyEntity::class, AppSessionEntity::class, NewsEntity::class],
    version = 3
)
@TypeConverters(SparklineConverter::class)

abstract class AppDatabase : RoomDatabase() {
    /**
     * Callers must go by the return type, not the name: this returns CurrencyDao2, getCoinDao
     * returns AlertDao2, getAlertDao returns WatchDao and getAppSessionDao returns CoinDao.
     */
    abstract fun getWatchDao(): CurrencyDao2
    abstract fun getCoinDao(): AlertDao2
    abstract fun getAlertDao(): WatchDao
    abstract fun getTransactionDao(): TransactionDao
    abstract fun getWidgetDao(): WidgetDao
    abstract fun getNewsDao(): NewsDao
    abstract fun getCurrencyDao(): CurrencyDao
    abstract fun getAppSessionDao(): CoinDao
}
