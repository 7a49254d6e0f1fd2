/*
 * Opens screens and dialogs for the discover home screen, always through the hosting
 * DiscoverFragment, so activities start from the fragment and dialogs go into its child fragment
 * manager. The Context is only used to build intents and read string resources. URL handling comes
 * through delegation to the injected UrlNavigation, so callers can use one object for both. The
 * notification request dialog is shown only while the settings repository says it has not been
 * dismissed, and its view is reported to analytics first.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.content.Context
import android.view.View

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.LocationRequestActivity
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.base.view.JaldaviaDialogFragment
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.search.view.SearchActivity
import com.jaldavia.tiqetsapp.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.wallet.view.InPreparationDialogFragment
import com.jaldavia.tiqetsapp.walletorder.view.WalletOrderActivity

/**
 * Navigation from the discover screen; URL handling is delegated to the injected UrlNavigation.
 */
class DiscoverNavigation(
    private val context: Context,
    private val fragment: DiscoverFragment,
    private val settingsRepository: SettingsRepository,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val analytics: Analytics,
    urlNavigation: UrlNavigation
) : UrlNavigation by urlNavigation {

    /**
     * Starts the activity from the fragment rather than the context, so the launch follows the
     * fragment's host.
     */
    fun goToNearbyProducts() {
        fragment.startActivity(NearbyProductsActivity.newIntent(context))
    }

    fun showNoNearbyResultsDialog() {
        // Shown with a null tag, so this dialog cannot be looked up later by tag. Nothing here
        // checks whether one is already showing.
        SimpleDialogFragment
            .newInstance(
                title = context.getString(R.string.nearby_products_no_results_title),
                subtitle = context.getString(R.string.nearby_products_no_results_subtitle)
            )
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Passes the fragment's startActivity to the helper, so the settings screen is launched from
     * the fragment rather than directly through the context.
     */
    fun goToNotificationSettings() {
        notificationSettingsHelper.openNotificationSettings(
            context = context,
            startActivity = fragment::startActivity
        )
    }

    fun goToSearch(view: View, type: HeroCarouselType) {
        // The shared-element bundle needs the hosting activity; when the fragment is detached
        // nothing is started.
        fragment.activity?.let { activity ->
            fragment.startActivity(
                SearchActivity.newIntent(
                    context = context,
                    action = JaldaviaUrlAction.DiscoverPage(type),
                    source = Analytics.SearchBarScreen.HOME
                ),
                SearchActivity.bundleForSharedElement(activity, view)
            )
        }
    }

    /**
     * The orderPath is passed unchanged to WalletOrderActivity.intentForPath and is not checked
     * here.
     */
    fun goToWalletOrder(orderPath: String) {
        fragment.startActivity(WalletOrderActivity.intentForPath(context, orderPath))
    }

    fun requestLocationPrerequisites(requestCode: Int, source: Analytics.LocationRequestSource) {
        // Started from the fragment so the result comes back to the fragment with this
        // requestCode.
        fragment.startActivityForResult(
            LocationRequestActivity.newIntent(context, source),
            requestCode
        )
    }

    /**
     * Shows notification permission Request Dialog and tracks analytics event
     */
    fun showNotificationRequestDialog() {
        // Once dismissed, the dialog is never shown again and no view event is tracked.
        if (settingsRepository.hasDismissedNotificationPermissionDialog) {
            logDebug("Notification Request Dialog not shown: dialog was dismissed")
            return
        }

        // The view is tracked before the dialog is built, so tracking happens even if showing
        // fails.
        analytics.onNotificationPermissionRequestView(Analytics.NotificationPermissionRequestSource.HOME)

        // The four strings are resolved before the dialog is built and are passed in as plain
        // text, not as resource ids.
        val title = context.getString(R.string.request_notifications_dialog_title)
        val subtitle = context.getString(R.string.request_notifications_dialog_text)
        val positiveButton =
            context.getString(R.string.request_notification_dialog_positive_button)
        val negativeButton =
            context.getString(R.string.request_notifications_dialog_negative_button)

        // The fixed tag lets this dialog be found in the child fragment manager. This method only
        // reads the dismissal flag; nothing here sets it, and the button results are not handled
        // in this class.
        JaldaviaDialogFragment
            .newInstance(
                title = title,
                subtitle = subtitle,
                imageResId = R.drawable.illustration_tickets_ready,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
            ).show(fragment.childFragmentManager, "notification_request_dialog")
    }

    fun showOrderInPreparationDialog() {
        // Like the no-results dialog, this one is added to the child fragment manager with no tag.
        InPreparationDialogFragment().show(fragment.childFragmentManager, null)
    }
}
