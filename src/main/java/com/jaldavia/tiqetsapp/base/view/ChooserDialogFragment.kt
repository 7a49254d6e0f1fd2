/*
 * Shows a single-choice list dialog built from arguments that newInstance stores, and reports the
 * picked option to a listener. Options travel in the argument bundle as Parcelable Option values,
 * so they survive fragment recreation. onCreateDialog reads them back, lists their titles, and on
 * a tap notifies the parent fragment or else the activity, then dismisses.
 */
package com.jaldavia.tiqetsapp.base.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jaldavia.tiqetsapp.util.ui.AlertDialogUtils

class ChooserDialogFragment : DialogFragment() {

    data class Option(
        val title: String,
        val data: Parcelable,
    ): Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(data, flags)
        }

        companion object CREATOR : Parcelable.Creator<Option> {

            /**
             * Fields are read in the order writeToParcel wrote them. A null title or payload
             * throws here.
             */
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(
                    title = parcel.readString()!!,
                    data = parcel.readParcelable(Option::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }
    }

    interface Listener {
        fun onOptionSelect(tag: String?, option: Option)
    }

    /**
     * The parent fragment wins over the activity. If neither implements Listener, the tap goes
     * unreported but the dialog still closes.
     */
    private fun getListener(): Listener? {
        return parentFragment as? Listener
            ?: activity as? Listener
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customTitle = AlertDialogUtils.createCustomTitle(
            context = requireContext(),
            title = requireArguments().getString(ARG_TITLE)!!,
        )
        val bundle = requireArguments()
        // API 33 and later use the typed overload, older levels the deprecated one. A missing list
        // throws at the !! below.
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(ARG_OPTIONS, Option::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<Option>(ARG_OPTIONS)
        }!!
        // A selected index of -1 leaves no row checked. which indexes options in the same order as
        // the titles array.
        val builder = AlertDialog.Builder(requireContext())
            .setCustomTitle(customTitle)
            .setSingleChoiceItems(
                options.map { it.title }.toTypedArray(),
                requireArguments().getInt(ARG_SELECTED_OPTION_INDEX, -1)
            ) { _, which ->
                getListener()?.onOptionSelect(tag, options[which])
                dismiss()
            }
        return builder.create()
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"
        private const val ARG_SELECTED_OPTION_INDEX = "ARG_SELECTED_OPTION_INDEX"

        /**
         * The options are wrapped in an ArrayList because the bundle stores parcelable lists only
         * in that type.
         */
        fun newInstance(
            title: String,
            options: List<Option>,
            selectedOptionIndex: Int = -1,
        ): ChooserDialogFragment {
            return ChooserDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
                    putInt(ARG_SELECTED_OPTION_INDEX, selectedOptionIndex)
                }
            }
        }
    }
}
