/*
 * Shows reviews for either a product or a venue on a modal screen. Callers build the intent with
 * one of the companion factories, which put a ProductReviewsData parcel under EXTRA_DATA. onCreate
 * reads that parcel back, builds the Dagger graph with it and this activity as the view, and
 * injects the adapter and presenter before inflating the layout. Models delivered to
 * onPresentationModel toggle the empty-state header and pass modules to the adapter.
 */
package com.jaldavia.tiqetsapp.product.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.databinding.ActivityProductReviewsBinding
import com.jaldavia.tiqetsapp.product.ProductReviewsPresentationModel
import com.jaldavia.tiqetsapp.product.ProductReviewsPresenter
import com.jaldavia.tiqetsapp.product.data.ReviewScreen
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalEnter
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalExit
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class ProductReviewsActivity : AppCompatActivity(), PresenterView<ProductReviewsPresentationModel> {

    companion object {

        const val EXTRA_DATA = "EXTRA_DATA"

        fun newIntent(
            context: Context,
            screen: ReviewScreen,
        ): Intent {
            return Intent(context, ProductReviewsActivity::class.java)
                .putExtra(EXTRA_DATA, ProductReviewsData.Product(screen))
        }

        fun newVenueIntent(context: Context, venueId: String): Intent {
            return Intent(context, ProductReviewsActivity::class.java)
                .putExtra(EXTRA_DATA, ProductReviewsData.Venue(venueId))
        }
    }

    @Inject
    internal lateinit var adapter: ProductReviewsAdapter

    @Inject
    internal lateinit var presenter: ProductReviewsPresenter

    private lateinit var binding: ActivityProductReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any later
        // lifecycle step reads them; the !! makes a launch without EXTRA_DATA fail here with a
        // NullPointerException.
        MainApplication.activityComponent(this)
            .productReviewsComponentFactory()
            .create(intent.getParcelableExtra(EXTRA_DATA)!!, this)
            .inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityProductReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content is drawn edge to edge, so the insets are applied as padding.
        window.setDrawViewBehindSystemBars()
        // The top inset pads the toolbar and the bottom inset pads the review list, so the last
        // items can scroll clear of the navigation bar.
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            binding.reviews.updatePadding(bottom = insets.systemWindowInsetBottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The header starts in its empty state, with a zero rating and the no-reviews text.
        // onPresentationModel only shows or hides it and never changes these values.
        binding.reviewTitle.reviewTitleRating.setRating(0f)
        binding.reviewTitle.reviewTitleText.setText(getString(R.string.no_reviews))

        binding.reviews.adapter = adapter

        // This runs only on first creation, so a recreated activity, for example after rotation,
        // does not replay the enter animation.
        if (savedInstanceState == null) {
            overrideTransitionModalEnter()
        }
    }

    /**
     * Up acts like back, so leaving the screen goes through finish and its exit transition.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Putting the exit transition here makes it apply to back, to up and to any other call that
     * finishes this activity.
     */
    override fun finish() {
        super.finish()
        overrideTransitionModalExit()
    }

    override fun onPresentationModel(presentationModel: ProductReviewsPresentationModel) {
        // The header is visible only when the model is empty. For example, isEmpty() returning
        // false gives isGone true, which hides it while modules are listed.
        binding.reviewTitle.root.isGone = !presentationModel.isEmpty()
        adapter.setModules(presentationModel.modules)
    }
}
