package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

/**
 * Navigation of the social login screens: errors are shown on its activity.
 */
class SocialLoginNavigation(
    private val activity: SocialLoginActivity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation
