/*
 * Asks the user to confirm removing a coupon code from the stored list, and removes it through
 * CouponRepository if they confirm. newInstance puts the code in the arguments. onAttach injects
 * the repository, which must happen before the delete button is tapped. onCreateDialog reads the
 * code back and builds the dialog.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.repositories.CouponRepository
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.ui.AlertDialogUtils
import javax.inject.Inject

class DeleteCouponDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_COUPON = "ARG_COUPON"

        fun newInstance(coupon: String) = DeleteCouponDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_COUPON, coupon) }
        }
    }

    /**
     * Filled by the application component in onAttach; reading it before then throws.
     */
    @Inject
    internal lateinit var couponRepository: CouponRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MainApplication.mainComponent(context).inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no code in the arguments, the fragment dismisses itself and returns the default
        // dialog, because onCreateDialog must still return a Dialog.
        val couponCode = arguments?.getString(ARG_COUPON) ?: run {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }

        val context = requireContext()
        val customTitleView = AlertDialogUtils.createCustomTitle(context, R.string.delete_discount_code_title)
        val message = context.getStyledString(
            R.string.delete_discount_code_message,
            couponCode,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(context.resolveColor(R.attr.colorDiscountText))
        )

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCustomTitle(customTitleView)
        dialogBuilder.setMessage(message)

        // Removal runs only on the positive button; the negative button just closes the dialog.
        dialogBuilder.setPositiveButton(R.string.delete_from_list) { _, _ ->
            couponRepository.remove(couponCode)
        }
        dialogBuilder.setNegativeButton(R.string.dont_delete_from_list, null)

        return dialogBuilder.create()
    }
}
