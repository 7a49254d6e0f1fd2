/*
 * Asks the user to confirm deleting one saved coupon. The positive button removes it from the
 * injected CouponRepository, and the repository's emission refreshes any list subscribed to it.
 * Instances are created through newInstance, so the code sits in the fragment arguments and
 * survives recreation.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.ui.AlertDialogUtils
import javax.inject.Inject

class DeleteCouponDialogFragment : DialogFragment() {
    @Inject
    internal lateinit var couponRepository: CouponRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach makes the repository available before onCreateDialog runs.
        MainApplication.mainComponent(context).inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val coupon = arguments?.getString(ARG_COUPON)
        // With no coupon argument the fragment dismisses itself. It still returns the default
        // dialog, because onCreateDialog must return a Dialog.
        if (coupon == null) {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        val titleView = AlertDialogUtils.createCustomTitle(requireContext(), R.string.delete_discount_code_title)
        val message = requireContext().getString(R.string.delete_discount_code_message).getStyledString(
            coupon,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(requireContext().resolveColor(R.attr.colorDiscountText))
        )
        // The code is shown bold and in the discount colour. Only the positive button changes
        // stored data; the negative button just closes the dialog.
        return AlertDialog.Builder(requireContext()).setCustomTitle(titleView).setMessage(message)
            .setPositiveButton(R.string.delete_from_list) { _: DialogInterface, _: Int ->
                couponRepository.remove(coupon)
            }
            .setNegativeButton(R.string.dont_delete_from_list, null)
            .create()
    }

    companion object {
        private const val ARG_COUPON = "ARG_COUPON"

        fun newInstance(coupon: String): DeleteCouponDialogFragment {
            return DeleteCouponDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COUPON, coupon)
                }
            }
        }
    }
}
