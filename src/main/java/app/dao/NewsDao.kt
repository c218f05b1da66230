/*
 * Saves and deletes bookmarked articles by URL; getUrls yields the URL list that
 * NewsAdapter.setBookmarkUrls takes.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.jalrozo.db.entity.NewsEntity

/**
 * Bookmarked news (table NewsEntity); implemented by NewsDaoImpl.
 */
@Dao
interface NewsDao {
    /**
     * Saving an article whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(news: NewsEntity?)

    @Query("Delete from NewsEntity where url = :url")
    fun deleteByUrl(url: String?)

    @Query("Select url from NewsEntity")
    fun getUrls(): LiveData<List<String>>

    /**
     * Newest saved first, by savedOn.
     */
    @Query("Select * from NewsEntity order by savedOn desc")
    fun getAllNews(): LiveData<List<NewsEntity>>
}
