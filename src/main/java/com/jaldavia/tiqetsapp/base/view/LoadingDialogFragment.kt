/*
 * Shows a modal loading dialog with a message. newInstance stores the message in the arguments
 * bundle, onCreateDialog reads it back into an inflated layout wrapped in an AlertDialog, and
 * onResume resizes the window.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.databinding.DialogLoadingBinding
import kotlin.math.roundToInt

class LoadingDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't dismiss the dialog, so code must dismiss it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context), null, false)
        // requireArguments throws if the fragment was built without newInstance.
        binding.messageTextView.text = requireArguments().getString(ARG_MESSAGE)

        builder.setView(binding.root)
        return builder.create()
    }

    // Width is a fraction of the current screen width
    override fun onResume() {
        super.onResume()
        // Runs on every resume, e.g. a 1080 px wide screen gives 594 px.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * DIALOG_WIDTH_PERCENT).roundToInt(), WRAP_CONTENT)
    }

    companion object {
        private const val DIALOG_WIDTH_PERCENT = 0.55F
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(message: String): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            // Kept in arguments so the message survives fragment recreation.
            fragment.arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
            }
            return fragment
        }
    }
}
