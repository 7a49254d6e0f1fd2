/*
 * Builds and refreshes a share-ticket alert dialog from ShareTicketDialogViewModel values passed
 * through BaseReactiveDialog. createDialogWithBinding inflates the layout and routes the Share
 * button, Cancel button and dialog cancel to the callback inside handleDismiss. updateBinding
 * draws one radio row per option. The check marks come only from each option's isSelected, so
 * picking a row just sends OptionSelected and waits for new data.
 */
package com.jaldavia.tiqetsapp.trips

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.BaseReactiveDialog
import com.jaldavia.tiqetsapp.databinding.DialogShareTicketBinding
import com.jaldavia.tiqetsapp.databinding.ViewDialogRadioButtonBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

class ShareTicketDialog(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onShareTicketDialogAction: (ShareTicketDialogAction) -> Unit
) : BaseReactiveDialog<ShareTicketDialogViewModel, DialogShareTicketBinding>(lifecycleOwner) {
    /**
     * Returns true for every pair of old and new view models, whatever their options.
     */
    override fun reuseExistingDialog(
        oldValue: ShareTicketDialogViewModel,
        newValue: ShareTicketDialogViewModel
    ) = true

    override fun createDialogWithBinding(data: ShareTicketDialogViewModel):
            Pair<Dialog, DialogShareTicketBinding> {

        val binding = DialogShareTicketBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton(R.string.share) { _, _ ->
                handleDismiss { onShareTicketDialogAction.invoke(ShareTicketDialogAction.Share) }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                handleDismiss { onShareTicketDialogAction.invoke(ShareTicketDialogAction.Cancel) }
            }
        // AlertDialog cancels on back press or outside taps too, and those also report Cancel.
        builder.setOnCancelListener {
            handleDismiss { onShareTicketDialogAction.invoke(ShareTicketDialogAction.Cancel) }
        }

        val dialog = builder.create()
        return dialog to binding
    }

    override fun updateBinding(binding: DialogShareTicketBinding, data: ShareTicketDialogViewModel) {
        // The inner binding parameter shadows the outer one and is the row binding for that
        // option.
        binding.optionsContainer.ensureChildViewBindings(data.options, ViewDialogRadioButtonBinding::inflate) { binding, option ->
            binding.radioButton.isChecked = option.isSelected

            // The when is exhaustive over the enum, so a new ShareTicketDialogOption needs a
            // string here.
            binding.title.setText(
                when (option.option) {
                    ShareTicketDialogOption.SHARE_SELECTED_TICKET -> R.string.selected_ticket
                    ShareTicketDialogOption.SHARE_ALL_TICKETS -> R.string.all_tickets
                }
            )
            binding.title.setTextColorAttribute(if (option.isEnabled) R.attr.colorOnBackground else R.attr.colorOnBackgroundLightest)

            binding.root.setOnClickListener {
                onShareTicketDialogAction.invoke(ShareTicketDialogAction.OptionSelected(option.option))
            }
            // This must come after setOnClickListener, which makes the view clickable again. In
            // the other order, disabled rows would still send OptionSelected.
            binding.root.isClickable = option.isEnabled
        }
    }
}
