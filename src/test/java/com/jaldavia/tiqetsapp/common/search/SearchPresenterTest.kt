/*
 * Runs a search through the presenter against a LocalServer. A query change sends a request, and
 * the answer's filters and known modules reach the view, while a module of an unknown type is left
 * out. Tapping a result navigates to its parsed app URL and logs its analytics event. Retrying
 * repeats the query and sends the tapped result's app_path in a request header.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.LocalServer
import com.jaldavia.tiqetsapp.common.RecordingAmplitude
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.common.commonProvider
import com.jaldavia.tiqetsapp.common.idleUntil
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {

    /**
     * Keeps every model and every navigation in the order they arrive, because the test reads the
     * last model and the full list of actions.
     */
    private class RecordingView : SearchView {
        val models = mutableListOf<SearchPresentationModel>()
        val actions = mutableListOf<JaldaviaUrlAction>()
        override fun updateSearchView(searchData: SearchPresentationModel) {
            models += searchData
        }
        override fun navigateToAppUrl(action: JaldaviaUrlAction) {
            actions += action
        }
    }

    @Test
    fun searchShowsTheServerResultsAndOpensTheTappedOne() {
        LocalServer().use { server ->
            server.respond("/v4/search") {
                """{"filters": [{"icon": "temple", "title": "Museums", "value": "museums"}],
                    "modules": [
                      {"type": "search-result-item", "title": "Rijksmuseum", "subtitle": "Amsterdam",
                       "app_url": "tiqetsapp:product/974051", "app_path": "/rijksmuseum-p974051",
                       "drawable": {"type": "icon", "value": "pin"},
                       "amplitude_event_interacted": {"name": "Search Result Clicked", "properties": {"position": 1}}},
                      {"type": "a-module-from-a-later-version", "title": "x"}]}"""
            }
            val amplitude = RecordingAmplitude()
            // The screen is HOME, and every event the presenter logs is recorded by the
            // RecordingAmplitude.
            val presenter = commonProvider(server.baseUrl, amplitude = amplitude).searchPresenter(SearchBarScreen.HOME)
            val view = RecordingView()

            presenter.observable.subscribe(view)
            presenter.onQueryChange("rijks")
            // Earlier models may still show loading or no modules, so the wait needs both the
            // request with this query and a finished, non-empty model.
            idleUntil {
                server.requests.any { it.query == "query=rijks" } &&
                    view.models.last().let { !it.showLoading && it.modules.isNotEmpty() }
            }

            val model = view.models.last()
            assertEquals(
                listOf(SearchPresentationModel.Filter("Museums", SearchFilterIcon.TEMPLE, FilterButtonState.NORMAL, "museums")),
                model.filters,
            )
            val item = model.modules.single() as SearchResultItem
            assertEquals("Rijksmuseum", item.title)

            // Navigation and logging happen during this call, so the assertions after it need no
            // waiting.
            presenter.onItemClick(item.app_url!!, item.app_path, item.amplitude_event_interacted)
            // "tiqetsapp:product/974051" becomes a ProductPage with simplified set to false.
            assertEquals(listOf(JaldaviaUrlAction.ProductPage(id = "974051", simplified = false)), view.actions)
            // The screen-viewed event was logged when the view subscribed. The click event takes
            // its name from amplitude_event_interacted.
            assertEquals(listOf("Search Screen Viewed", "Search Result Clicked"), amplitude.events)

            // The opened result is sent along with the next search.
            presenter.onRetryClicked()
            // Once a result has been opened, its app_path goes out with later searches in the
            // x-visited-search-paths header.
            idleUntil { server.requests.last().headers["x-visited-search-paths"] == "/rijksmuseum-p974051" }
            assertTrue(server.requests.last().query == "query=rijks")
        }
    }
}
