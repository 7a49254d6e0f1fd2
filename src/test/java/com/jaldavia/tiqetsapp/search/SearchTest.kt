/*
 * Exercises the shared search presenter with no activity. Each search builds a new presenter from
 * commonProvider for the same server, subscribes a view that records only the latest model, and
 * sends the query. A model counts as the answer only when it is no longer loading and passes the
 * caller's check. "amster" must yield a result titled "Amsterdam", and "zzzz" must yield only the
 * no-results message.
 */
package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.commonProvider
import com.jaldavia.tiqetsapp.common.idleUntil
import com.jaldavia.tiqetsapp.common.search.SearchPresentationModel
import com.jaldavia.tiqetsapp.common.search.SearchView
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchNoResultsMessage
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.stub.ApiServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search page's presenter (the shared module's, as SearchActivity gets it) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = ApiServer.start()

    @After
    fun stop() = server.stop()

    /** Types [query] and waits until the shown results satisfy [shows] (the list before the answer is the popular one). */
    private fun search(query: String, shows: (SearchPresentationModel) -> Boolean) {
        val presenter = commonProvider(server.baseUrl).searchPresenter(SearchBarScreen.HOME)
        // Written from the view callback and polled by idleUntil. Each new model replaces the last
        // one.
        var shown: SearchPresentationModel? = null
        presenter.observable.subscribe(object : SearchView {
            override fun updateSearchView(searchData: SearchPresentationModel) {
                shown = searchData
            }
            // Navigation is not exercised, so this callback does nothing.
            override fun navigateToAppUrl(action: JaldaviaUrlAction) {}
        })
        presenter.onQueryChange(query)
        // Requiring showLoading to be false keeps an intermediate loading model from satisfying a
        // check that it happens to match.
        idleUntil { shown.let { it != null && !it.showLoading && shows(it) } }
    }

    @Test
    fun queryShowsTheMatchingResultAndNoMatchTheEmptyState() {
        search("amster") { model -> model.modules.any { it is SearchResultItem && it.title == "Amsterdam" } }
        search("zzzz") { model -> model.modules.singleOrNull() is SearchNoResultsMessage }
    }
}
