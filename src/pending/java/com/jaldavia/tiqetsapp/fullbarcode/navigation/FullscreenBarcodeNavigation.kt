/*
 * Starts the home screen on its wallet tab from the given activity, leaving the barcode screen.
 */
package com.jaldavia.tiqetsapp.fullbarcode.navigation

import android.app.Activity
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity

class FullscreenBarcodeNavigation(private val activity: Activity) {

    fun goToWallet() {
        activity.startActivity(HomeActivity.getWalletTabIntent(activity))
    }
}
