/*
 * Checks paging of venue reviews. The presenter loads page 1 once the view subscribes, and
 * onPageScrolledToEnd fetches page 2 with the sorting taken from the first answer. Page 2's
 * reviews are appended below the overview, the sorting button and the first page's reviews.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.LocalServer
import com.jaldavia.tiqetsapp.common.commonProvider
import com.jaldavia.tiqetsapp.common.idleUntil
import com.jaldavia.tiqetsapp.common.uimodules.local.ReviewSortingButton
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.common.uimodules.remote.ReviewOverview
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewsPresenterTest {

    /**
     * Only the latest model is kept, because the test only inspects the final list.
     */
    private class RecordingView : ReviewsView {
        var model: ReviewsPresentationModel? = null
        override fun updateReviewsView(model: ReviewsPresentationModel) {
            this.model = model
        }
        override fun navigateToAppUrl(action: JaldaviaUrlAction) {}
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        LocalServer().use { server ->
            server.respond("/v2/reviews/venue/7") { request ->
                val page = if (request.query!!.startsWith("page=1")) 1 else 2
                """{"star_rating": 4.5, "star_rating_text": "1,234 reviews",
                    "sorting_options": [{"title": "Newest", "sort_field": "date", "direction": "desc"}],
                    "modules": [{"type": "review2", "title": "Reviewer $page"}],
                    "has_next_page": ${page == 1}}"""
            }
            val presenter = commonProvider(server.baseUrl).reviewsPresenter("7", ReviewsType.VENUE)
            val view = RecordingView()
            presenter.observable.subscribe(view)

            // The test waits for the first page before scrolling, so the presenter knows a next
            // page exists.
            idleUntil { view.model?.modules.orEmpty().any { it is Review } }
            presenter.onPageScrolledToEnd()
            idleUntil { view.model?.modules.orEmpty().count { it is Review } == 2 }

            val modules = view.model!!.modules
            // The modules go in this order: the overview from star_rating and star_rating_text,
            // then the sorting button, then the reviews.
            assertEquals(ReviewOverview(4.5f, "1,234 reviews"), modules[0])
            assertEquals("Newest", (modules[1] as ReviewSortingButton).sorting_options.single().title)
            assertEquals(listOf("Reviewer 1", "Reviewer 2"), modules.drop(2).map { (it as Review).title })
            // The second request carries the page plus the sort field and direction of the first
            // sorting option.
            assertEquals("page=2&sort_by=date&sort_direction=desc", server.requests.last().query)
        }
    }
}
