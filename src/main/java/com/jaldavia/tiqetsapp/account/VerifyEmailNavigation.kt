package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

/**
 * Navigation of the e-mail verification screen: errors are shown on its activity.
 */
class VerifyEmailNavigation(
    private val activity: VerifyEmailActivity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation
