/*
 * Shows an AlertDialog whose title, message and button labels travel in fragment arguments set by
 * newInstance, so they are still there when the fragment is re-created. onCreateDialog reads them
 * back. Each button press or cancellation is reported, with the fragment's tag, to the target
 * fragment or the activity, whichever implements SimpleDialogListener.
 */
package com.jaldavia.tiqetsapp.base.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.ui.AlertDialogUtils

/**
 * Simple [AlertDialog] whose buttons notify a listener with the tag of the dialog
 */

class SimpleDialogFragment : DialogFragment() {

    /**
     * Looked up on every access, and the target fragment wins over the activity. If neither
     * implements the interface, events are dropped.
     */
    private val listener: SimpleDialogListener?
        get() = targetFragment as? SimpleDialogListener
            ?: activity as? SimpleDialogListener

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDialogCancel(tag)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Only a given title gets a custom view; otherwise null is passed and no custom title is
        // set.
        val customTitleView = arguments?.getString(ARG_TITLE)
            ?.let { AlertDialogUtils.createCustomTitle(requireContext(), title = it) }

        // With no label given, the positive button falls back to the ok string resource.
        val positiveButtonText = arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)
            ?: requireContext().getString(R.string.ok)

        val negativeButtonText = arguments?.getString(ARG_NEGATIVE_BUTTON_TEXT)

        // The negative button reports through onDialogCancel, the same callback that onCancel
        // uses.
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(customTitleView)
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(positiveButtonText) { _, _ ->
                listener?.onDialogPositiveButtonClicked(tag)
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                listener?.onDialogCancel(tag)
            }
            .create()
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "ARG_NEGATIVE_BUTTON_TEXT"
        private const val ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT"

        /**
         * @see [AlertDialog.Builder.setTitle]
         * @see [AlertDialog.Builder.setMessage]
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null
        ): SimpleDialogFragment {
            // Null values are stored too; getString then returns null, which triggers the defaults
            // in onCreateDialog.
            val fragment = SimpleDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText)
                putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText)
            }
            return fragment
        }
    }
}
