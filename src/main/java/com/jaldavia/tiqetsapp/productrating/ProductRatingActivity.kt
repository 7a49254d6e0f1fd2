/*
 * Hosts the product-rating flow. It reads the review token, starting stars and reviewer details
 * from its launch intent, then builds a rating scope from them and from any saved presenter state.
 * On a fresh start it shows the main rating sheet. When state is saved, the scope writes its
 * presenter state into the outgoing bundle, so a recreated activity can rebuild the scope from it.
 */
package com.jaldavia.tiqetsapp.productrating

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jaldavia.tiqetsapp.common.extension.toPresenterStateContainer
import com.jaldavia.tiqetsapp.common.extension.toPresenterStateWriter
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingScope
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class ProductRatingActivity : AppCompatActivity() {

    /**
     * Assigned at the very start of onCreate and read again in onSaveInstanceState to write out
     * presenter state.
     */
    lateinit var scope: ProductRatingScope

    override fun onCreate(savedInstanceState: Bundle?) {
        val mainComponent = common

        // Built before super.onCreate, which restores any saved fragments, so the scope exists
        // when they are recreated. A missing token throws, and missing stars default to 0.
        scope = mainComponent.productRatingScope(
            reviewToken = intent.getStringExtra(EXTRA_REVIEW_TOKEN)!!,
            initialStars = intent.getIntExtra(EXTRA_INITIAL_STARS, 0),
            reviewer = intent.getStringExtra(EXTRA_REVIEWER_NAME),
            reviewerCountryCode = intent.getStringExtra(EXTRA_REVIEWER_COUNTRY_CODE),
            stateContainer = savedInstanceState?.toPresenterStateContainer(),
        )

        super.onCreate(savedInstanceState)

        window.setDrawViewBehindSystemBars()

        // Only on a first launch; after recreation the fragment manager restores the sheet that
        // was showing.
        if (savedInstanceState == null) {
            ProductRatingMainFragment.newInstance().show(supportFragmentManager, null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scope.onSaveState(outState.toPresenterStateWriter())
    }

    companion object {

        private const val EXTRA_REVIEW_TOKEN = "EXTRA_REVIEW_TOKEN"
        private const val EXTRA_INITIAL_STARS = "EXTRA_INITIAL_STARS"
        private const val EXTRA_REVIEWER_NAME = "EXTRA_REVIEWER_NAME"
        private const val EXTRA_REVIEWER_COUNTRY_CODE = "EXTRA_REVIEWER_COUNTRY_CODE"

        /**
         * Reviewer name and country code may be null; they are stored as null extras and read back
         * as null in onCreate.
         */
        fun newIntent(
            context: Context,
            reviewToken: String,
            initialStars: Int,
            reviewerName: String?,
            reviewerCountryCode: String?,
        ): Intent {
            return Intent(context, ProductRatingActivity::class.java).apply {
                putExtra(EXTRA_REVIEW_TOKEN, reviewToken)
                putExtra(EXTRA_INITIAL_STARS, initialStars)
                putExtra(EXTRA_REVIEWER_NAME, reviewerName)
                putExtra(EXTRA_REVIEWER_COUNTRY_CODE, reviewerCountryCode)
            }
        }
    }
}
