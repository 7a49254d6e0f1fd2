/*
 * Closes the screen by finishing the activity passed in.
 */
package com.jaldavia.tiqetsapp.cancellation

import android.app.Activity

class OrderCancellationNavigation(
    private val activity: Activity
) {
    fun closeScreen() {
        activity.finish()
    }
}
