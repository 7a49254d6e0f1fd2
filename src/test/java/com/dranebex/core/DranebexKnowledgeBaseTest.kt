/*
 * Walks the knowledge base provider against the test backend: the root category, one subcategory,
 * an article by id, and a search both with and without hits.
 */
package com.dranebex.core

import com.dranebex.core.models.KusResult
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DranebexKnowledgeBaseTest {

    @Test
    fun categoriesArticlesAndSearch() = runBlocking {
        val kb = TestChat.start().kusKbProvider()
        val root = (kb.fetchRootCategory(Locale.US) as KusResult.Success).data
        assertEquals(listOf("Tickets and bookings", "Your account"), root.subcategories?.map { it.title })
        // The root holds subcategories and also articles of its own.
        assertEquals(listOf("Getting help"), root.articles?.map { it.title })

        val account = (kb.fetchCategoryById("cat-account", Locale.US) as KusResult.Success).data
        assertEquals(listOf("art-password"), account.articles?.map { it.id })
        val article = (kb.getArticleById("art-password", Locale.US, "kb-1") as KusResult.Success).data
        assertEquals("Resetting your password", article.title)

        // Page 1 with up to 10 results; "cancel" matches one article only.
        val found = kb.searchArticles("cancel", 1, 10, Locale.US) as KusResult.Success
        assertEquals(listOf("art-cancel"), found.data.map { it.id })
        // A search with no hits is a success with an empty list, not an error.
        assertEquals(emptyList<Any>(), (kb.searchArticles("submarine", 1, 10, Locale.US) as KusResult.Success).data)
    }
}
