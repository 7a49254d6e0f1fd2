/*
 * Turns a parsed app URL action into navigation from one activity: screen actions become an intent
 * for their target screen, and phone, email, chat and web actions hand off to system apps or
 * helpers. Before any branch runs, handleAction applies the action's universal parameters (order
 * email, currency, combi deal, coupon). The private startActivity helper then stacks an optional
 * home intent, the target intent and an optional coupon dialog intent. goToWebUrl tries a browser
 * or any URL handler first, and falls back to a share chooser that carries the link as text.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.WebViewActivity
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity
import com.jaldavia.tiqetsapp.checkout.AddonVariantsId
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponDialogActivity
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository
import com.jaldavia.tiqetsapp.city.view.CityActivity
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.reviews.ReviewsType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity
import com.jaldavia.tiqetsapp.country.view.CountryActivity
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity
import com.jaldavia.tiqetsapp.region.view.RegionActivity
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import com.jaldavia.tiqetsapp.venue.VenueActivity

/**
 * Every intent is built and started from the injected activity. The repositories only receive side
 * effects from universal parameters, and the chat action is delegated to dranebex.
 */
class UrlNavigationImpl(
    private val activity: Activity,
    private val couponRepository: CouponRepository,
    private val settingsRepository: SettingsRepository,
    private val currencyRepository: CurrencyRepository,
    private val activeCombiDealsRepository: ActiveCombiDealsRepository,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val dranebex: DranebexWrapper,
) : UrlNavigation {

    /**
     * Puts the action's image first and adds the fallback only when it differs. For example,
     * ("a","b") gives [a,b], ("a","a") gives [a], (null,"b") gives [b], and (null,null) gives an
     * empty list.
     */
    private fun getImageUrls(actionImageUrl: String?, fallbackImageUrl: String?) = listOfNotNull(
        actionImageUrl,
        fallbackImageUrl.takeIf { it != actionImageUrl },
    )

    /**
     * Builds the stack in the order home, target, coupon and drops the nulls. With startActivities
     * the last intent ends up on top, so the coupon dialog appears over the target screen and home
     * sits beneath it. The options bundle (shared element transitions) goes with whichever start
     * call is used.
     */
    private fun startActivity(
        newTaskIntent: Intent,
        sendAsExternalLaunch: Boolean,
        couponIntent: Intent?,
        options: Bundle? = null,
        includeHome: Boolean = false,
    ) {
        val homeIntent = when {
            // Home is prepended only when all three hold: the caller asked for it, this is an
            // external launch, and this activity is the task root. In that case backing out of the
            // target returns to home instead of leaving the app.
            includeHome && sendAsExternalLaunch && activity.isTaskRoot -> HomeActivity.getIntent(activity)
            else -> null
        }
        // Only the target intent is marked as an external launch; the home and coupon intents are
        // left unmarked.
        if (sendAsExternalLaunch) {
            UrlNavigation.setExternalLaunch(newTaskIntent)
        }
        // The target intent is never null, so the list always holds between one and three intents.
        val intents = (arrayOf(homeIntent, newTaskIntent, couponIntent).filterNotNull())
        // With no home and no coupon there is one intent, which is started directly with the
        // options.
        if (intents.size == 1) {
            activity.startActivity(intents[0], options)
        } else {
            // For example, home plus target plus coupon gives three intents, launched together as
            // one back stack.
            activity.startActivities(intents.toTypedArray(), options)
        }
    }

    /**
     * An empty URL does nothing. Either branch returns as soon as a start call succeeds. Any
     * exception is logged and then falls through to the share chooser below, so the user can still
     * pass the link to another app.
     */
    override fun goToWebUrl(webUrl: String, forceBrowserApp: Boolean) {
        if (webUrl.isEmpty()) return
        val uri = Uri.parse(webUrl)
        // startActivity throws ActivityNotFoundException on some devices if there is no browser available
        if (forceBrowserApp) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .apply {
                            // When a selector is set, Android resolves the activity from the
                            // selector rather than from the real URI. A bare browsable http intent
                            // therefore matches only general web browsers, while the real URI is
                            // still delivered to the chosen app.
                            selector = Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null))
                                .addCategory(Intent.CATEGORY_BROWSABLE)
                        }
                )
                return
            } catch (e: Exception) {
                // Logs the failed URL with the cause attached; execution then continues to the
                // share fallback.
                crashlyticsLogger.logException(Exception("Couldn't force web url: $webUrl", e))
            }
        } else {
            try {
                // A plain VIEW intent lets any app registered for this URI handle it, browser or
                // not.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return
            } catch (e: Exception) {
                crashlyticsLogger.logException(Exception("Couldn't open web url: $webUrl", e))
            }
        }

        // Show share app chooser for links that could not be opened
        val shareIntent = Intent().setAction(Intent.ACTION_SEND)
        // The calling package is stored under both the androidx and the older support-library key
        // names, so a receiver reading either name finds it.
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        // Asks Android to open the share target as its own document task rather than inside this
        // app's task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // Walks the ContextWrapper chain looking for the first Activity. The sequence starts at
        // the activity itself, so the first element already matches. The walk ends when a base
        // context is not a ContextWrapper.
        val activityComponentName = generateSequence<Context>(activity) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }?.let { (it as Activity) }
            ?.componentName
        // The calling-activity extras are added only when a component name was found.
        if (activityComponentName != null) {
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", activityComponentName)
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", activityComponentName)
        }
        // Shares the raw URL as plain text; no file or stream is attached.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, webUrl as CharSequence?)
        shareIntent.action = Intent.ACTION_SEND
        // Clears any stream extra so that only the text is shared.
        shareIntent.removeExtra(Intent.EXTRA_STREAM)
        // With no stream attached, no clip data or read permission is carried either.
        shareIntent.clipData = null
        // Masks out only the read-grant bit and keeps the rest. For example,
        // NEW_DOCUMENT|GRANT_READ becomes NEW_DOCUMENT.
        shareIntent.flags = shareIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
        // The chooser is given a null title and always asks the user to pick a target, even if a
        // default share app exists.
        activity.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Universal parameters are applied before the branch, so even Unknown, phone, email, chat and
     * web actions persist them. Only the screen branches go through startActivity; the others
     * ignore couponIntent and the external-launch flag.
     */
    @Suppress("ComplexMethod", "LongMethod")
    override fun handleAction(
        action: JaldaviaUrlAction,
        sendAsExternalLaunch: Boolean,
        sharedElementImageView: View?,
        fallbackImageUrl: String?,
    ) {
        // Universal parameters are applied for every action
        action.universalParams.orderMail?.let { settingsRepository.autoFillEmail = it }
        // Currency and combi deal IDs from the link are handed to their repositories whether or
        // not navigation succeeds.
        action.universalParams.currency?.let { currencyRepository.onDeepLinkCurrency(it) }
        action.universalParams.combiDealId?.let { activeCombiDealsRepository.add(it) }
        // The coupon is normalized to upper case (for example, summer10 becomes SUMMER10). A
        // dialog intent is built only when couponRepository.add returns true; otherwise no coupon
        // screen is stacked.
        val couponIntent = action.universalParams.coupon?.toUpperCaseForLogic()
            ?.takeIf { couponRepository.add(it) }
            ?.let { CouponDialogActivity.getIntent(activity, it) }

        // Each branch picks one target; some branches also pass image URLs with the fallback and a
        // shared-element options bundle for a transition.
        when (action) {
            is JaldaviaUrlAction.Unknown -> {
                // Unknown actions only show a toast; the universal parameters above have already
                // been applied.
                Toast.makeText(activity, R.string.unknown_action, Toast.LENGTH_SHORT).show()
            }

            is JaldaviaUrlAction.DiscoverPage -> {
                // Opens home on the discover tab, forwarding the hero carousel value from the
                // link.
                startActivity(
                    newTaskIntent = HomeActivity.getDiscoverTabIntent(
                        activity,
                        heroCarousel = action.heroCarousel
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.Trips -> {
                // Opens home on the trips tab with the optional verification token, basket UUID
                // and shared order UUID.
                startActivity(
                    newTaskIntent = HomeActivity.getTripsTabIntent(
                        activity,
                        action.emailVerificationToken,
                        action.importBasketUuid,
                        action.shareOrderUuid,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.OrderCancellation -> {
                // Cancellation is keyed only by the order reference ID.
                startActivity(
                    newTaskIntent = OrderCancellationActivity.newIntent(activity, action.orderReferenceId),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.OrderRescheduling -> {
                // Rescheduling uses the same order reference ID as cancellation.
                startActivity(
                    newTaskIntent = RescheduleSelectionActivity.newIntent(activity, action.orderReferenceId),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.NearbyPage -> {
                // The nearby screen receives only a title from the link.
                startActivity(
                    newTaskIntent = NearbyProductsActivity.newIntent(activity, action.title),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.TermsAndConditions -> {
                // Terms and conditions open in the in-app web view, not an external browser.
                startActivity(
                    newTaskIntent = WebViewActivity.newTermsAndConditionsIntent(activity),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.PrivacyPolicy -> {
                // The privacy policy also opens in the in-app web view.
                startActivity(
                    newTaskIntent = WebViewActivity.newPrivacyPolicyIntent(activity),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.ProductPage -> {
                // ProductId pairs the product ID with an optional upsell order UUID. The
                // shared-element bundle is built from the tapped image view, if any.
                startActivity(
                    newTaskIntent = ProductActivity.newIntent(
                        activity,
                        productId = ProductId(action.id, action.upsellOrderUuid),
                        productTitle = action.title,
                        productImageUrls = getImageUrls(action.imageUrl, fallbackImageUrl),
                        showAsSimplified = action.simplified,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                    options = ProductActivity.bundleForSharedElement(activity, sharedElementImageView),
                )
            }

            is JaldaviaUrlAction.CityPage -> {
                // The city screen gets no image list and no transition options.
                startActivity(
                    newTaskIntent = CityActivity.newIntent(
                        activity,
                        cityId = action.id,
                        title = action.title,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.CityRecommendationsPage -> {
                // Passes the initial page to show, plus images and a shared-element transition.
                startActivity(
                    newTaskIntent = CityRecommendationsActivity.newIntent(
                        activity,
                        cityId = action.id,
                        initialPage = action.page,
                        title = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl)
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                    options = CityRecommendationsActivity.bundleForSharedElement(activity, sharedElementImageView),
                )
            }

            is JaldaviaUrlAction.ContentGuidePage -> {
                // The content guide opens with its title and subtitle and no images.
                startActivity(
                    newTaskIntent = ContentGuideActivity.newIntent(
                        activity,
                        contentGuideId = action.id,
                        contentGuideTitle = action.title,
                        contentGuideSubtitle = action.subtitle,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.ContentGuideItem -> {
                // Content guide items pass images with the fallback and a shared-element
                // transition.
                startActivity(
                    newTaskIntent = ContentGuideItemActivity.newIntent(
                        activity,
                        itemId = action.itemId,
                        title = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl)
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                    options = ContentGuideItemActivity.bundleForSharedElement(activity, sharedElementImageView),
                )
            }

            is JaldaviaUrlAction.VenuePage -> {
                // Venue pages pass images and a shared-element transition, like content guide
                // items.
                startActivity(
                    newTaskIntent = VenueActivity.newIntent(
                        activity,
                        venueId = action.id,
                        venueTitle = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl)
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                    options = VenueActivity.bundleForSharedElement(activity, sharedElementImageView),
                )
            }

            is JaldaviaUrlAction.CountryPage -> {
                // Country pages get images but no transition options.
                startActivity(
                    newTaskIntent = CountryActivity.newIntent(
                        activity,
                        id = action.id,
                        title = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl)
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.RegionPage -> {
                // Region pages follow the same pattern as country pages.
                startActivity(
                    newTaskIntent = RegionActivity.newIntent(
                        activity,
                        id = action.id,
                        title = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl)
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.ExhibitionPage -> {
                // Also passes the venue ID and the source page the link came from.
                startActivity(
                    newTaskIntent = ExhibitionActivity.newIntent(
                        activity,
                        id = action.id,
                        venueId = action.venueId,
                        title = action.title,
                        imageUrls = getImageUrls(action.imageUrl, fallbackImageUrl),
                        sourcePage = action.sourcePage,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.SortableItems -> {
                // The arguments are positional, so their order must match newIntent's parameter
                // order.
                startActivity(
                    newTaskIntent = SortableItemsParentActivity.newIntent(
                        activity,
                        action.name,
                        action.title,
                        action.initialContentType,
                        action.selectedToggleOption,
                        action.selectedFilter,
                        action.experienceType,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.CheckoutPage -> {
                // Checkout can open on a preselected booking date.
                startActivity(
                    newTaskIntent = CheckoutActivity.newIntent(
                        activity,
                        productId = ProductId(action.productId, action.upsellOrderUuid),
                        productTitle = action.productTitle,
                        initialBookingDate = action.bookingDate,
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.AddonVariantCheckout -> {
                // Reuses the checkout screen but passes AddonVariantsId in the productId slot
                // instead of ProductId.
                startActivity(
                    newTaskIntent = CheckoutActivity.newIntent(
                        activity,
                        productId = AddonVariantsId(action.addonInfoId, action.upsellOrderUuid),
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.VerifyEmail -> {
                // The login source is always EMAIL_VERIFICATION for this link type.
                startActivity(
                    newTaskIntent = VerifyEmailActivity.newIntent(
                        activity,
                        Analytics.LoginSource.EMAIL_VERIFICATION,
                        action.token
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.VenueReviews -> {
                // Shows venue reviews; the last argument is always null here.
                startActivity(
                    newTaskIntent = ReviewsActivity.newIntent(activity, action.venueId, ReviewsType.VENUE, null),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                )
            }

            is JaldaviaUrlAction.ProductRating -> {
                // A missing initial rating becomes 0. This is the only branch that asks for home
                // to be stacked beneath the target.
                startActivity(
                    newTaskIntent = ProductRatingLoadingActivity.newIntent(
                        activity,
                        action.reviewToken,
                        action.initialRating ?: 0
                    ),
                    sendAsExternalLaunch = sendAsExternalLaunch,
                    couponIntent = couponIntent,
                    includeHome = true,
                )
            }

            is JaldaviaUrlAction.CallPhoneNumber -> try {
                // DIAL only pre-fills the dialer and does not place the call. The number is
                // inserted unchanged into the tel: URI.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${action.number}")
                    )
                )
            } catch (e: Exception) {
                // The failure is logged and a toast is shown; nothing else is attempted.
                logError("Error calling phone number", e)
                Toast.makeText(activity, R.string.call_phone_error, Toast.LENGTH_SHORT).show()
            }

            is JaldaviaUrlAction.SendEmail -> try {
                // A mailto: URI with SENDTO matches only email apps; recipients are supplied
                // through extras.
                val intent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:")
                )
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(action.address))
                // The subject, body and cc extras are added only when present.
                action.subject?.run {
                    intent.putExtra(Intent.EXTRA_SUBJECT, this)
                }
                action.body?.run {
                    intent.putExtra(Intent.EXTRA_TEXT, this)
                }
                action.cc?.run {
                    // The single cc address is wrapped in an array because EXTRA_CC expects an
                    // array.
                    intent.putExtra(Intent.EXTRA_CC, arrayOf(this))
                }
                // Any failure here, including no email app, is caught below and shown as a toast.
                activity.startActivity(intent)
            } catch (e: Exception) {
                logError("Error sending email", e)
                // The chat and web branches that follow delegate to dranebex and goToWebUrl, which
                // handle their own failures.
                Toast.makeText(activity, R.string.send_email_error, Toast.LENGTH_SHORT).show()
            }
            is JaldaviaUrlAction.CustomerServiceChat -> dranebex.navigateToDranebex()
            is JaldaviaUrlAction.WebUrl -> goToWebUrl(
                webUrl = action.url,
                forceBrowserApp = action.forceBrowser,
            )
        }.exhaustive()
    }
}
