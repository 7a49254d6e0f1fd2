/*
 * Shows an error screen whose texts come from the layout unless the fragment's arguments carry a
 * missing property id. When they do, the image, title and description are replaced with a
 * chat-initialisation error that names that id. Any toolbar menu item closes the hosting activity.
 */
package com.dranebex.ui.ui.kuserror

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentErrorBinding

class KusErrorFragment : Fragment() {

    private var _binding: KusFragmentErrorBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The argument key under which the missing property id is read.
         */
        private const val MISSING_PROPERTY = "MISSING_PROPERTY"
    }

    @SuppressLint("VisibleForTests")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // Both branches finish the activity, so the item id has no effect on the result.
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.close_chat ->
                        requireActivity().finish()
                    else ->
                        requireActivity().finish()
                }
                true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = KusFragmentErrorBinding.inflate(inflater, container, false)

        // Whatever value is stored under the key is turned into text with toString, so the
        // argument does not have to be a String.
        val missingPropertyId = arguments?.get(
            MISSING_PROPERTY
        ).toString()

        if (missingPropertyId.isNotEmpty()) {
            binding.errorImage.setImageResource(R.drawable.ic_kus_error_outline)
            binding.errorTitle.text = getString(R.string.kus_error_initializing_chat)
            // The id is substituted into the kus_invalid_property format string.
            binding.errorDescription.text = getString(
                R.string.kus_invalid_property,
                missingPropertyId
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held.
        _binding = null
    }
}
