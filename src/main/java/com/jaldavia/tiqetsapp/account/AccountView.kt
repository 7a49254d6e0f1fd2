/*
 * The account screen implements this to receive whole state snapshots through onPresentationModel,
 * plus one-off navigation and dialog commands.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry

interface AccountView {

    fun onPresentationModel(accountPresentationModel: AccountPresentationModel)

    fun navigateToLogin()

    fun close()

    fun navigateToPhoneCountryPicker(selectedCountry: PhoneCountry?)

    fun showConfirmLogoutDialog()

    fun logoutGoogleAccount()

}
