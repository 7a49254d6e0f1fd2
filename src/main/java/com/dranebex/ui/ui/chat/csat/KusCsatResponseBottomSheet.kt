/*
 * Lists a survey's follow-up questions and lets the customer answer and send them. Each answer
 * goes from its item view's listener to the view model, whose updated questions are submitted to
 * the adapter again. A locked survey is passed to every item view and loses its submit button, so
 * nothing can be changed or sent. After sending, success opens the confirmation sheet and failure
 * shows a toast.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dranebex.core.DranebexCore
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetCsatResponseBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.csat.itemview.KusUICsatCheckboxOption
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionListener
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The follow-up questions of a satisfaction survey; a locked survey is only shown.
 */
internal class KusCsatResponseBottomSheet : BottomSheetDialogFragment() {

    private val safeArgs: KusCsatResponseBottomSheetArgs by navArgs()
    private var _binding: KusBottomsheetCsatResponseBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model gets the survey from the navigation arguments and the chat provider from the
     * core instance, and it lives as long as this sheet.
     */
    private val viewModel: KusCsatChatViewModel by viewModels {
        KusSatisfactionChatViewModelFactory(safeArgs.csat, DranebexCore.instance.kusChatProvider())
    }

    override fun getTheme(): Int = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusBottomsheetCsatResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLocked = safeArgs.isLocked
        // isLocked is read once here and handed to each item view, which disables its inputs when
        // it is set.
        val adapter = KusAdapter.createInstance(
            KusCsatTextQuestionItemView(object : KusCsatTextQuestionListener {
                override fun onTextAnswerChanged(template: KusUICsatTextTemplate, answer: String) =
                    viewModel.textAnswered(template, answer)
            }, isLocked),
            KusCsatRadioQuestionItemView(object : KusCsatRadioQuestionListener {
                override fun onRadioAnswerSelected(template: KusUICsatRadioTemplate, index: Int) =
                    viewModel.radioAnswered(template, index)
            }, isLocked),
            KusCsatCheckboxQuestionItemView(object : KusCsatCheckboxQuestionListener {
                override fun onCheckboxOptionChanged(option: KusUICsatCheckboxOption, checked: Boolean) =
                    viewModel.checkboxChanged(option, checked)
            }, isLocked),
        )
        binding.rvQuestions.adapter = adapter
        viewModel.questions.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.cancel.setOnClickListener { findNavController().navigateUp() }
        // A locked survey cannot be sent, because its button is removed.
        if (isLocked) binding.submit.remove()
        binding.submit.setOnClickListener { viewModel.submit() }
        // The result is handled once, so it is not acted on again after the view is recreated.
        viewModel.submitted.observe(viewLifecycleOwner, KusEventObserver { sent ->
            if (sent) {
                // Success moves on to the thank-you sheet.
                findNavController().navigate(KusCsatResponseBottomSheetDirections.showCsatConfirmationFromCSatResponse())
            } else {
                requireContext().showToast(getString(R.string.kus_offline_try_again))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view, since this sheet object can outlive it.
        _binding = null
    }
}
