/*
 * Gives each test instance a fresh in-memory AppDatabase, a scope for repositories' paged flows,
 * and two waits. await polls LiveData while draining the main looper, and firstPage collects a
 * paged flow into a list. closeDb cancels the scope before closing the database.
 */
package app.coins

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import com.qualalin.jalrozo.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An in-memory AppDatabase per test, and waits for the repositories' background writes. */
abstract class DbTestKit {
    val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets tests call DAOs directly on the Robolectric main thread, where
     * Room would otherwise throw.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val scope = CoroutineScope(Job())

    @After
    fun closeDb() {
        // Cancelling first stops the scope's coroutines before the database they read is closed.
        scope.cancel()
        db.close()
    }

    /** The first value of this LiveData that passes check, waiting up to 5 s. */
    fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        var last: T? = null
        var received = false
        val observer = Observer<T> { last = it; received = true }
        // observeForever needs no lifecycle owner. The finally block removes the observer both on
        // return and on failure.
        observeForever(observer)
        try {
            repeat(500) {
                // Idling the main looper delivers values posted by background writes. Each of the
                // 500 rounds then sleeps 10 ms.
                shadowOf(Looper.getMainLooper()).idle()
                @Suppress("UNCHECKED_CAST")
                if (received && check(last as T)) return last as T
                Thread.sleep(10)
            }
            throw AssertionError("no expected value; last was $last")
        } finally {
            removeObserver(observer)
        }
    }

    /** The first page the app's list would show for this paged flow. */
    fun <T : Any> Flow<PagingData<T>>.firstPage(): List<T> = runBlocking {
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // submitData does not return while the flow is live, so it runs in a child job. The job is
        // cancelled once items arrive or after 500 polls, and in the latter case the returned list
        // is empty.
        val job = launch(Dispatchers.Unconfined) { differ.submitData(first()) }
        var tries = 0
        while (differ.itemCount == 0 && tries++ < 500) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        job.cancel()
        differ.snapshot().items
    }
}

/** API clients for repositories whose tested paths make no request; nothing listens there. */
object NoApi {
    private val retrofit = retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
    val coingecko: com.qualalin.jalrozo.api.CoingeckoApi = retrofit.create(com.qualalin.jalrozo.api.CoingeckoApi::class.java)
    val json: com.qualalin.jalrozo.api.JsonApi = retrofit.create(com.qualalin.jalrozo.api.JsonApi::class.java)
    val cryptoCompare: com.qualalin.jalrozo.api.CryptoCompareApi = retrofit.create(com.qualalin.jalrozo.api.CryptoCompareApi::class.java)
    val cryptoPanic: com.qualalin.jalrozo.api.CryptoPanicApi = retrofit.create(com.qualalin.jalrozo.api.CryptoPanicApi::class.java)
}
