/*
 * Routes a click to one of sixteen branches by the integer route id fixed at construction, casting
 * target to the type each route requires, so a mismatched id and target pair fails with
 * ClassCastException when clicked. Most routes pass target and the clicked view to a handler
 * elsewhere, while routes 0x1 and 0x2 act inline. Id 0xF and every id outside 0x0 to 0xE land in
 * the else branch.
 */
package app.ui.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.search.PasswordFieldHolder
import com.dranebex.ui.ui.chat.csat.KusCsatResponseBottomSheet
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.dranebex.ui.ui.imageviewer.KusLargeImageViewerFragment
import com.dranebex.ui.ui.kb.rootcategory.KusKbRootCategoryFragment
import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.lightbox.VideoControlsHelper
import com.jaldavia.tiqetsapp.productrating.ProductRatingExitFragment
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment
import com.jaldavia.tiqetsapp.search.SearchBarView
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherReadyViewHolderBinder

class ViewActionClickListener(val routeId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (routeId) {
            // Same handler as route 0x1 of ButtonClickListener, so both listener types can drive a
            // SelectionRow.
            0x0 -> return SelectionRow.onRowClick(target as SelectionRow, view)
            0x1 -> {
                val fragment: com.adyen.checkout.dropin.internal.ui.h_2 =
                    target as com.adyen.checkout.dropin.internal.ui.a_2
                fragment.q().t()
            }
            0x2 -> {
                // Toggles password visibility while keeping the cursor position
                val holder = target as PasswordFieldHolder
                val editText = holder.editText
                if (editText != null) {
                    // The cursor end is read before the swap so it can be restored after the
                    // transformation method changes; -1 means there is no selection.
                    val selectionEnd = editText.selectionEnd
                    // A null method shows plain text, so a masked field becomes visible, and any
                    // other state, including null or a different method, becomes masked.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Only non-negative positions are restored, so -1 is never passed to
                    // setSelection. For example, a cursor at 4 in a 6 character password stays at
                    // 4 after the toggle.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    holder.updateIconState()
                }
            }
            0x3 -> return KusCsatResponseBottomSheet.q(target as KusCsatResponseBottomSheet, view)
            0x4 -> return KusChatHistoryFragment.B(target as KusChatHistoryFragment, view)
            0x5 -> return KusLargeImageViewerFragment.p(target as KusLargeImageViewerFragment, view)
            0x6 -> return KusKbRootCategoryFragment.q(target as KusKbRootCategoryFragment, view)
            0x7 -> return AccountActivity.onPhonePrefixClick(target as AccountActivity, view)
            0x8 -> return VerifyEmailActivity.onPrimaryButtonClick(target as VerifyEmailActivity, view)
            0x9 -> return BookingDetailsFragment.secondaryClickListener(target as BookingDetailsFragment, view)
            0xA -> return DebugActivity.clearSuggestUpgradeListener(target as DebugActivity, view)
            0xB -> return VideoControlsHelper.playToggleButtonListener(target as VideoControlsHelper, view)
            0xC -> return ProductRatingExitFragment.onContinueClick(target as ProductRatingExitFragment, view)
            0xD -> return ProductRatingPickMediaFragment.onBackClick(target as ProductRatingPickMediaFragment, view)
            0xE -> return SearchBarView.secondaryOnClickListener(target as SearchBarView, view)
            else -> return VoucherReadyViewHolderBinder.viewVoucherClickListener(target as VoucherReadyViewHolderBinder, view)
        }
    }
}
