/*
 * A bottom sheet asking whether to leave the rating flow. Continuing reopens the main rating sheet
 * and closes this one, while exiting or cancelling the sheet finishes the hosting activity. Its
 * dialog window draws behind the system bars.
 */
package com.jaldavia.tiqetsapp.productrating

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldavia.tiqetsapp.databinding.FragmentProductRatingExitBinding
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class ProductRatingExitFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentProductRatingExitBinding.inflate(inflater, container, false)

        binding.continueButton.setOnClickListener {
            // The main sheet is shown on the parent fragment manager before this one is dismissed,
            // so it takes this sheet's place within the same activity.
            ProductRatingMainFragment.newInstance().show(parentFragmentManager, null)
            dismiss()
        }

        binding.exitButton.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setDrawViewBehindSystemBars()
        }
    }

    /**
     * Cancelling, such as a back press or a tap outside the sheet, ends the activity just like the
     * exit button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    companion object {

        fun newInstance(): ProductRatingExitFragment = ProductRatingExitFragment()
    }
}
