/*
 * Reuses the supplied ErrorNavigation by delegation and adds finish, which closes the hosting
 * activity.
 */
package com.jaldavia.tiqetsapp.settings

import android.app.Activity

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation

class SettingsCurrencyNavigation(
    private val activity: Activity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation {

    fun finish() {
        activity.finish()
    }
}
