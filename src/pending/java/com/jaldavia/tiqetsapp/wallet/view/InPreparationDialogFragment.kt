/*
 * Alert dialog fragment that tells the user tickets are still being prepared, with a custom title,
 * a message and a single OK button.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.ui.AlertDialogUtils

class InPreparationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val context = requireContext()
        val customTitle = AlertDialogUtils.createCustomTitle(context, R.string.in_preparation_ticket_alert_title)
        builder.setCustomTitle(customTitle)
        builder.setMessage(context.getText(R.string.checkout_tickets_pending_description))
        // The null listener gives OK no extra action beyond dismissing the dialog.
        builder.setPositiveButton(R.string.ok, null)

        return builder.create()
    }
}
