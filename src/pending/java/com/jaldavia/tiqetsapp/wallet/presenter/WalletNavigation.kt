/*
 * Turns wallet presenter requests into UI actions on the hosting WalletFragment. These actions
 * start activities, show dialogs on the fragment's child fragment manager, post snackbar messages
 * through MessageNavigation and open custom tabs. Every UrlNavigation call is forwarded to the
 * injected urlNavigation by class delegation. It holds no state of its own beyond these
 * collaborators.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.util.CustomTabHelper
import com.jaldavia.tiqetsapp.wallet.view.InPreparationDialogFragment
import com.jaldavia.tiqetsapp.wallet.view.WalletFragment
import com.jaldavia.tiqetsapp.walletorder.view.WalletOrderActivity

class WalletNavigation(
    private val fragment: WalletFragment,
    urlNavigation: UrlNavigation,
    private val messageNavigation: MessageNavigation,
    private val customTabHelper: CustomTabHelper
) : UrlNavigation by urlNavigation {

    /**
     * The fragment performs the login itself; the token is passed through unchanged.
     */
    fun autoLogin(emailVerificationToken: String) {
        fragment.autoLogin(emailVerificationToken)
    }

    /**
     * manual defaults to false, and both values are handed to the fragment as they are.
     */
    fun importBasket(importBasketUuid: String, manual: Boolean = false) {
        fragment.importBasket(importBasketUuid, manual)
    }

    fun openEmailVerificationScreen() {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // screen-opening methods must only run while it is attached.
        val context = fragment.requireContext()
        fragment.startActivity(VerifyEmailActivity.newIntent(context))
    }

    fun openLoginScreen() {
        val context = fragment.requireContext()
        fragment.startActivity(LoginActivity.newIntent(context))
    }

    fun openWalletOrderPage(orderPath: String) {
        val context = fragment.requireContext()
        fragment.startActivity(WalletOrderActivity.intentForPath(context, orderPath))
    }

    fun showAutoLoginTokenExpiredMessage() {
        // The child fragment manager ties the dialog to this fragment's lifecycle, and the null
        // tag means it is not registered under any lookup tag.
        SimpleDialogFragment.newInstance(
            title = fragment.getString(R.string.sign_in_failed),
            message = fragment.getString(R.string.email_verification_failed),
            positiveButton = fragment.getString(android.R.string.ok)
        ).show(fragment.childFragmentManager, null)
    }

    fun showInPreparationDialog() {
        InPreparationDialogFragment().show(fragment.childFragmentManager, null)
    }

    fun showOrderImportedMessage(orderReferenceId: String) {
        // With LENGTH_INDEFINITE the message stays until the OK dismiss button is used, and the
        // order reference is formatted into the string resource.
        messageNavigation.showMessage(
            message = fragment.getString(R.string.import_order_tickets_imported, orderReferenceId),
            dismissButton = android.R.string.ok,
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    fun startProductReview(url: String) {
        // Uri.parse does not validate the string, so a malformed url reaches the custom tab helper
        // as is.
        val uri = Uri.parse(url)
        customTabHelper.launchCustomTab(uri)
    }
}
