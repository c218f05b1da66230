/*
 * Checks the bookmark round trip of NewsRepository on the DbTestKit database, with NoApi passed
 * for both news APIs. Toggling an unsaved item saves it with a savedOn time. getAllNews then lists
 * saved items newest first, and toggling a saved item removes it.
 */
package app.coins

import com.qualalin.jalrozo.db.entity.NewsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest : DbTestKit() {
    private val repo = NewsRepository(NoApi.cryptoCompare, NoApi.cryptoPanic, db.getNewsDao())

    @Test
    fun bookmarksAndUnbookmarksNews() {
        repo.toggleBookmark(NewsEntity(title = "Old", url = "https://news.test/1"))
        // Waiting for the first save before the second keeps the savedOn order that the
        // New-before-Old check relies on.
        repo.getSavedUrls().await { it.size == 1 }
        repo.toggleBookmark(NewsEntity(title = "New", url = "https://news.test/2"))

        val saved = repo.getAllNews().await { it.size == 2 }
        assertEquals(listOf("New", "Old"), saved.map { it.title })
        assertTrue(saved.all { it.isBookmark && it.savedOn != null })

        repo.toggleBookmark(saved[1])
        assertEquals(listOf("https://news.test/2"), repo.getSavedUrls().await { it.size == 1 })
    }
}
