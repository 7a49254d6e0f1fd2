/*
 * Shows a full-width alert dialog whose title, message, optional icon and one or two buttons come
 * from the arguments bundle that newInstance builds. onCreateDialog inflates the binding, and
 * setup fills the views from those arguments and wires the buttons. Each button dismisses the
 * dialog and then notifies a JaldaviaDialogListener, looked up on the parent fragment first and
 * the activity second. onDismiss reports every dismissal to the same listener, and show does
 * nothing when a fragment with the same tag is already in the manager.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jaldavia.tiqetsapp.databinding.FragmentJaldaviaDialogBinding

class JaldaviaDialogFragment
    : DialogFragment() {

    // The lookup runs again for every callback, and if neither the parent fragment nor the
    // activity implements the interface, the callbacks are skipped.
    private fun getJaldaviaDialogListener(): JaldaviaDialogListener? {
        return parentFragment as? JaldaviaDialogListener ?: activity as? JaldaviaDialogListener
    }

    private fun FragmentJaldaviaDialogBinding.setup() {
        tvTitle.text = requireArguments().getString(ARG_TITLE)
        tvMessage.text = requireArguments().getString(ARG_MESSAGE)
        btPositive.text = requireArguments().getString(ARG_POSITIVE_BUTTON_TEXT)
        // Zero is newInstance's default and means no icon; the image view then keeps the
        // visibility set in its layout.
        requireArguments().getInt(ARG_ICON_DRAWABLE_RESOURCE).takeIf { it != 0 }?.also {
            ivIllustration.setImageDrawable(requireContext().getDrawable(it))
            ivIllustration.visibility = View.VISIBLE
        }
        btPositive.setOnClickListener {
            // Dismissing first means onJaldaviaDialogDismissed reaches the listener before the
            // button callback.
            dismiss()
            getJaldaviaDialogListener()?.onJaldaviaDialogPositiveButtonClicked()
        }
            // The negative button is only made visible when a text was passed; a null text leaves
            // it as the layout defines it.
            requireArguments().getString(ARG_NEGATIVE_BUTTON_TEXT)?.also {
                btNegative.text = it
                btNegative.visibility = View.VISIBLE
        }
        btNegative.setOnClickListener {
            dismiss()
            getJaldaviaDialogListener()?.onJaldaviaDialogNegativeButtonClicked()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val binding = FragmentJaldaviaDialogBinding.inflate(LayoutInflater.from(context), null, false)
        binding.setup()
        dialogBuilder.setView(binding.root)
        return dialogBuilder.create()
    }

    // This runs for every dismissal, including back press or an outside tap, where no button
    // callback follows.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getJaldaviaDialogListener()?.onJaldaviaDialogDismissed()
    }

    override fun onResume() {
        // The window is stretched to the parent's width on every resume, and the attributes are
        // assigned back so the change takes effect.
        val window = dialog?.window ?: return
        val attrs = window.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.horizontalMargin = 0.0f
        window.attributes = attrs
        super.onResume()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated calls with the same tag cannot stack duplicate dialogs while one is still
        // attached.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    /**
     * Companion we use to create fragments
     */
    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_ICON_DRAWABLE_RESOURCE = "ARG_ICON_DRAWABLE_RESOURCE"
        private const val ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "ARG_NEGATIVE_BUTTON_TEXT"

        /**
         * All values go into the arguments bundle so setup can read them again after the fragment
         * is recreated; leave negativeButtonText null for a single-button dialog.
         */
        fun newInstance(title: String, message: String, @DrawableRes iconDrawableResource: Int = 0,
                        positiveButtonText: String, negativeButtonText: String? = null): JaldaviaDialogFragment {
            val fragment = JaldaviaDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putInt(ARG_ICON_DRAWABLE_RESOURCE, iconDrawableResource)
            args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText)
            args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText)
            fragment.arguments = args
            return fragment
        }
    }
}
