/*
 * Builds a full-screen dialog that lists the language options from LanguagePickerData. Tapping an
 * option forwards the checkout id and the chosen language code. The toolbar's navigation button
 * and cancelling both end in onDismiss.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveDialog
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.databinding.DialogVariantLanguagesBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

/**
 * Dialog for picking the language of a checkout.
 */
internal class LanguagePickerDialog(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit,
    private val onLanguageSelected: (checkoutId: CheckoutId, languageCode: String) -> Unit,
) : ReactiveDialog<LanguagePickerData>(lifecycleOwner) {

    override fun createDialog(data: LanguagePickerData): Dialog = Dialog(
        context,
        R.style.FullScreenDialogTheme,
    ).apply {
        // Content is drawn behind the system bars, so the inset handler below pads the toolbar and
        // the list to keep them clear of the bars.
        window?.setDrawViewBehindSystemBars()

        val binding = DialogVariantLanguagesBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.root.doOnApplySystemBarsInsets {
            binding.toolbar.updatePadding(top = it.top)
            binding.items.updatePadding(bottom = it.bottom)
        }

        // The adapter reports only the language code, so the checkout id is taken from data.
        binding.items.adapter = VariantLanguagesAdapter(data.items) { selectedLanguageCode ->
            onLanguageSelected(data.checkoutId, selectedLanguageCode)
        }

        binding.toolbar.setNavigationOnClickListener { onDismiss() }
        // Cancelling goes through handleDismiss, while the toolbar button calls onDismiss
        // directly.
        setOnCancelListener { handleDismiss { onDismiss() } }
    }
}
