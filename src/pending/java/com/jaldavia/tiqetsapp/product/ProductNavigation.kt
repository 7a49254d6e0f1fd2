/*
 * Handles navigation for one product screen, bound to a single activity and product ID. Kotlin
 * interface delegation forwards URL, message and share navigation wholesale to the objects passed
 * in. This class adds the checkout, unavailable-dialog, gallery and reviews transitions, each
 * started from the held activity.
 */
package com.jaldavia.tiqetsapp.product

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.FullscreenGalleryActivity
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity
import com.jaldavia.tiqetsapp.product.data.ReviewScreen
import com.jaldavia.tiqetsapp.product.view.ProductReviewsActivity
import com.jaldavia.tiqetsapp.uimodules.SliderImage

class ProductNavigation(
    private val activity: AppCompatActivity,
    private val productId: String,
    private val urlNavigation: UrlNavigation,
    private val messageNavigation: MessageNavigation,
    shareNavigation: ShareNavigation
) : UrlNavigation by urlNavigation,
    MessageNavigation by messageNavigation,
    ShareNavigation by shareNavigation {

    /**
     * promoCode may be null; it goes to checkout together with this screen's fixed product ID.
     */
    fun goToCheckout(promoCode: String?) {
        activity.startActivity(
            CheckoutActivity.intentForProduct(activity, productId, promoCode)
        )
    }

    fun goToWebCheckout(webUrl: String) {
        // Reuses the delegated goToWebUrl with openInApp set to true instead of opening a separate
        // checkout screen.
        goToWebUrl(webUrl, openInApp = true)
    }

    fun showCurrentlyUnavailable(message: String) {
        // Each call creates and shows a new dialog under a null tag, so no earlier instance is
        // looked up or reused.
        SimpleDialogFragment.newInstance(
            activity.getString(R.string.dialog_checkout_disabled_title),
            message
        ).show(activity.supportFragmentManager, null)
    }

    fun showFullscreenGallery(
        images: List<SliderImage>,
        index: Int,
        view: View?,
        event: Analytics.Event?
    ) {
        // The second argument is an options bundle for a shared-element transition from view. view
        // is nullable and is passed through as is, and index picks the image shown first.
        activity.startActivity(
            FullscreenGalleryActivity.newIntent(
                context = activity,
                data = images,
                index = index,
                event = event
            ),
            FullscreenGalleryActivity.bundleForSharedElement(activity, view)
        )
    }

    fun showReviews(reviewScreen: ReviewScreen) {
        activity.startActivity(ProductReviewsActivity.newIntent(activity, reviewScreen))
    }
}
