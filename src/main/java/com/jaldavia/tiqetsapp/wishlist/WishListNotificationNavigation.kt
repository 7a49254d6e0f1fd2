/*
 * Shows short wish-list messages through MessageNavigation, each with one action button and the
 * same display duration. The message for adding an item has a button that opens the home screen's
 * wish-list tab. The message for removing an item hands the caller's restore callback to its
 * button.
 */
package com.jaldavia.tiqetsapp.wishlist

import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity

class WishListNotificationNavigation(
    private val activity: AppCompatActivity,
    private val messageNavigation: MessageNavigation
) {

    fun showAddedToWishListNotification() {
        messageNavigation.showMessage(
            message = activity.getString(R.string.added_to_wish_list_notification),
            actionTextRes = R.string.view,
            action = { activity.startActivity(HomeActivity.getWishListTabIntent(activity)) },
            duration = DURATION
        )
    }

    fun showRemovedFromWishListNotification(onRestoreClicked: () -> Unit) {
        messageNavigation.showMessage(
            message = activity.getString(R.string.removed_from_wish_list_notification),
            actionTextRes = R.string.restore,
            action = onRestoreClicked,
            duration = DURATION
        )
    }

    companion object {
        /**
         * One duration shared by both messages, in whatever unit MessageNavigation.showMessage
         * expects.
         */
        private const val DURATION = 4000
    }
}
