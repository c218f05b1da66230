/*
 * Hilt module in the singleton component that builds the Room database once from the application
 * context and serves each DAO from it. Every binding is @Singleton, so all injections share one
 * database and one instance per DAO type.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import app.dao.AlertDao2
import app.dao.CoinDao
import app.dao.CurrencyDao
import app.dao.CurrencyDao2
import app.dao.NewsDao
import app.dao.TransactionDao
import app.dao.WatchDao
import app.dao.WidgetDao
import com.qualalin.jalrozo.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The one database and its DAOs. The provider names are AppComponent's; the types say what each DAO
 * holds (WatchDao: alerts, AlertDao2: coins, CurrencyDao2: watch list, CoinDao: app session).
 */
@Module
@InstallIn(SingletonComponent::class)
class AppDatabaseModule {
    /**
     * Using the application context keeps the database independent of any activity's lifetime.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "jalrozo.db").build()

    @Provides
    @Singleton
    fun provideAlertDao(db: AppDatabase): WatchDao = db.getAlertDao()

    /**
     * Dagger matches bindings by return type, not by method name, so this one supplies AlertDao2
     * from getCoinDao.
     */
    @Provides
    @Singleton
    fun provideTrendingDao(db: AppDatabase): AlertDao2 = db.getCoinDao()

    @Provides
    @Singleton
    fun provideTransactionDao(db: AppDatabase): CurrencyDao2 = db.getWatchDao()

    @Provides
    @Singleton
    fun providePortfolioDao(db: AppDatabase): TransactionDao = db.getTransactionDao()

    @Provides
    @Singleton
    fun providePriceAlertDao(db: AppDatabase): CoinDao = db.getAppSessionDao()

    @Provides
    @Singleton
    fun provideFavoriteDao(db: AppDatabase): NewsDao = db.getNewsDao()

    @Provides
    @Singleton
    fun provideWatchListDao(db: AppDatabase): CurrencyDao = db.getCurrencyDao()

    @Provides
    @Singleton
    fun provideWidgetDao(db: AppDatabase): WidgetDao = db.getWidgetDao()
}
