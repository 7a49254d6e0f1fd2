package com.jaldavia.tiqetsapp.account

import android.app.Activity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

/**
 * Navigation of the login screen: errors are shown on its activity.
 */
class LoginNavigation(
    private val activity: Activity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation
