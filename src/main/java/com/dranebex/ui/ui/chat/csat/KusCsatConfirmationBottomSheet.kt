/*
 * Shows a thank-you sheet after the survey answers are sent, with a done button that closes it.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetCsatConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Thanks the customer once the satisfaction survey is sent.
 */
internal class KusCsatConfirmationBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = KusBottomsheetCsatConfirmationBinding.inflate(inflater, container, false)
        binding.thanksText.text = getString(R.string.kus_thanks_feedback)
        // Navigating up closes the sheet and returns to the screen beneath it.
        binding.doneButton.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
