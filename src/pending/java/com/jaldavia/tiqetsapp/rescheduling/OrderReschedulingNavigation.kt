/*
 * Closes the rescheduling screen by finishing its activity, and forwards every ErrorNavigation
 * call to the injected delegate.
 */
package com.jaldavia.tiqetsapp.rescheduling

import android.app.Activity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

class OrderReschedulingNavigation(
    private val activity: Activity,
    errorNavigation: ErrorNavigation
) : ErrorNavigation by errorNavigation {

    fun closeScreen() {
        activity.finish()
    }
}
