/*
 * Shows one of two screens, a no-network view with a retry button or a chat-disabled view, based
 * on the chat provider's availability check. The check runs once the activity is created, and its
 * result picks which view is shown. Retry starts provider initialisation in the background and
 * then recreates the hosting activity. The binding is only valid between onCreateView and
 * onDestroyView, so every view access happens inside that window.
 */
package com.dranebex.ui.ui.kusdisabled

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentDisabledBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KusDisabledFragment : Fragment() {

    private var _binding: KusFragmentDisabledBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Fetched from the shared core instance when the fragment is constructed, not when its view is
     * created.
     */
    private val chatProvider: KusChatProvider = DranebexCore.instance.kusChatProvider()

    /**
     * Init runs on GlobalScope so it is not tied to this fragment, which recreate destroys.
     * Recreate is called right after the launch and does not wait for init to finish.
     */
    private fun retryClicked() {
        GlobalScope.launch {
            chatProvider.init()
        }

        requireActivity().recreate()
    }

    @SuppressLint("VisibleForTests")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // Every menu item, close_chat or any other, finishes the activity. Returning true
            // marks the click as handled.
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

        // Tied to the view's lifecycle, so the availability check is cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // An Error result shows the no-network view and hides the disabled view. A Success
            // result carrying KUS_DISABLED does the reverse. Any other availability or result type
            // leaves both views as the layout defines them.
            chatProvider.isChatAvailable().let { result ->
                binding.apply {
                    when (result) {
                        is KusResult.Error -> {
                            noNetworkView.root.show()
                            chatDisabled.root.remove()

                            // The retry listener is attached only on the error path, so retry is
                            // only wired up when the network view is shown.
                            noNetworkView.retryConversation.setOnClickListener {
                                retryClicked()
                            }
                        }
                        is KusResult.Success -> {
                            when (result.data) {
                                KusChatAvailability.KUS_DISABLED -> {
                                    noNetworkView.root.remove()
                                    chatDisabled.root.show()
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentDisabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep views its lifecycle has already
        // destroyed.
        _binding = null
    }
}
