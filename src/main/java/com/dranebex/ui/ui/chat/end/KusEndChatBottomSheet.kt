/*
 * Shows a bottom sheet that asks whether to end a conversation and reacts to what the view model
 * reports. The conversation id from the navigation arguments and the core chat provider go into a
 * factory that builds the view model. The sheet observes chatEndedEvent, delays the spinner
 * through a main-thread handler, and navigates up when the event carries true or when cancel is
 * tapped.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetEndChatBinding

internal class KusEndChatBottomSheet : BottomSheetDialogFragment() {
  private lateinit var viewModel: KusEndChatViewModel
  private lateinit var binding: KusBottomsheetEndChatBinding
  private val safeArgs: KusEndChatBottomSheetArgs by navArgs()
  private var viewModelFactory: KusEndChatViewModelFactory? = null
  private val handler = Handler(Looper.getMainLooper())
  private val showEndingRunnable = Runnable { showEndingState() }

  override fun getTheme(): Int = R.style.KusAppTheme_BottomSheetDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val conversationId = safeArgs.conversationId
    val chatProvider = DranebexCore.instance.kusChatProvider()
    viewModelFactory = KusEndChatViewModelFactory(conversationId, chatProvider)
    // ViewModelProvider keeps the view model in this fragment's store, so when the view is
    // recreated the existing instance comes back and the new factory is not used.
    viewModel = ViewModelProvider(this, viewModelFactory!!).get(KusEndChatViewModel::class.java)
    binding = KusBottomsheetEndChatBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.endChat.setOnClickListener(::onEndChatClick)
    binding.cancel.setOnClickListener(::onCancelClick)

    // LiveData hands over the current value once the view is started, so the initial
    // Success(false) only resets the button and hides the spinner.
    viewModel.chatEndedEvent.observe(viewLifecycleOwner, ::onEndChatResult)
  }

  private fun onEndChatClick(view: View) {
    viewModel.endChat()
  }

  private fun onCancelClick(view: View) {
    closeBottomSheet()
  }

  private fun onEndChatResult(result: KusResult<Boolean>) {
    if (result is KusResult.Loading) {
      val delayInMillis = 1000L
      // The spinner appears only after a one-second delay. This callback is cancelled when a
      // quick result resets the button first.
      handler.postDelayed(showEndingRunnable, delayInMillis)
    } else {
      // Any result that is not Loading cancels the pending spinner and restores the label. For
      // example, Loading followed by Success(true) 300 ms later means the spinner never appears
      // and the sheet closes.
      handler.removeCallbacks(showEndingRunnable)
      binding.endChat.text = requireContext().getString(R.string.kus_end_chat)
      binding.loadingSpinner.visibility = View.GONE
    }
    // An error arrives as Success(false), so the sheet stays open for another try.
    if (result.dataOrNull == true) {
      closeBottomSheet()
    }
  }

  private fun closeBottomSheet() {
    findNavController().navigateUp()
  }

  private fun showEndingState() {
    binding.endChat.text = ""
    binding.loadingSpinner.visibility = View.VISIBLE
  }
}
