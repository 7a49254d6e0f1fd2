/*
 * Turns a review token into rating details before opening the rating screen. On a first launch it
 * asks the trips repository to fetch, then checks the data on each emission while started. Once
 * loading is done, it finds the order whose review carries the token. It then either opens the
 * rating activity with that review's data or queues an "already reviewed" message, and it finishes
 * itself in both cases.
 */
package com.jaldavia.tiqetsapp.productrating

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.rxjava.subscribeWhileStarted
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

import javax.inject.Inject

class ProductRatingLoadingActivity : AppCompatActivity() {

    @Inject
    internal lateinit var tripsRepository: TripsRepository

    @Inject
    internal lateinit var globalMessenger: GlobalMessenger

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection comes first because the repository and messenger are used later in onCreate.
        MainApplication.mainComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_rating_loading)

        window.setDrawViewBehindSystemBars(navigationBarColor = 0)

        val reviewToken = intent.getStringExtra(EXTRA_REVIEW_TOKEN)!!
        val initialStars = intent.getIntExtra(EXTRA_INITIAL_STARS, 0)

        // After recreation no new fetch is started; the subscription relies on the repository's
        // existing state.
        if (savedInstanceState == null) {
            tripsRepository.fetch()
        }

        tripsRepository.observable.subscribeWhileStarted(this) {
            update(reviewToken, initialStars)
        }

        overridePendingTransition(android.R.anim.fade_in, 0)
    }

    private fun update(reviewToken: String, initialStars: Int) {
        val data = tripsRepository.data
        // Returns early while loading, so this screen stays up until a finished state arrives.
        if (!data.state.isDoneLoading()) return

        val review = data.response.orders.find { it.review?.review_token == reviewToken }?.review
        logDebug("Found review: $review")

        if (review == null) {
            globalMessenger.showMessageInNextActivity(getString(R.string.experience_already_reviewed))
        } else {
            // A positive intent value wins, then the stored rating, then 0. For example, stars 0
            // with a stored rating of 4 gives 4, and stars 3 gives 3.
            val rating = initialStars.takeIf { it > 0 } ?: review.rating ?: 0
            startActivity(
                ProductRatingActivity.newIntent(
                    context = this,
                    reviewToken = reviewToken,
                    initialStars = rating,
                    reviewerName = review.reviewer,
                    reviewerCountryCode = review.reviewer_country_code,
                ),
            )
        }
        // Runs whether or not a review was found, swapping the fade-in from onCreate for a
        // fade-out.
        finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    companion object {

        private const val EXTRA_REVIEW_TOKEN = "EXTRA_REVIEW_TOKEN"
        private const val EXTRA_INITIAL_STARS = "EXTRA_INITIAL_STARS"

        fun newIntent(
            context: Context,
            reviewToken: String,
            initialStars: Int,
        ): Intent {
            return Intent(context, ProductRatingLoadingActivity::class.java).apply {
                putExtra(EXTRA_REVIEW_TOKEN, reviewToken)
                putExtra(EXTRA_INITIAL_STARS, initialStars)
            }
        }
    }
}
