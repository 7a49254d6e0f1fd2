/*
 * Turns import outcomes into screen changes on the activity: dismissal just closes it, while
 * success opens the imported-basket screen with the order, calls onImportOrderSuccess, then closes
 * it.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import com.jaldavia.tiqetsapp.wallet.view.BasketImportedActivity
import com.jaldavia.tiqetsapp.wallet.view.ImportOrderActivity

class ImportOrderNavigation(private val activity: ImportOrderActivity) {
    fun dismiss() {
        activity.finish()
    }

    fun showImportOrderSuccess(order: ImportBasketResponse.Order) {
        activity.run {
            startActivity(BasketImportedActivity.newIntent(activity, order))
            onImportOrderSuccess(order)
            finish()
        }
    }
}
