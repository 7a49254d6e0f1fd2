/*
 * Shows one ticket variant as a card: title, an optional description and a nested
 * VariantStepperView, all filled from a VariantViewModel. The quantity listener is not stored here
 * but read from and written to the stepper. setViewModel skips all work for a model equal to the
 * one already bound.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.VariantStatus
import com.jaldavia.tiqetsapp.checkout.VariantViewModel
import com.jaldavia.tiqetsapp.databinding.ViewVariantBinding

class VariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVariantBinding

    private var viewModel: VariantViewModel? = null

    var quantityListener: StepperQuantityListener?
        get() = binding.stepper.quantityListener
        set(value) {
            binding.stepper.quantityListener = value
        }

    init {
        binding = ViewVariantBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewModel(viewModel: VariantViewModel) {
        // A model equal by == returns early, so binding unchanged data again does not reset the
        // stepper's click listeners.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        val status = viewModel.status
        // Only this frame's enabled flag follows the status; the stepper sets its own buttons'
        // states.
        isEnabled = status != VariantStatus.DISABLED

        binding.title.text = viewModel.title
        // At most two parts are kept: a blank description is dropped, and validWith is wrapped in
        // the valid_with string.
        binding.description.text = sequenceOf(
            viewModel.description?.takeIf { it.isNotBlank() },
            viewModel.validWith?.let { context.getString(R.string.valid_with, it) },
        ).filterNotNull()
            .toList()
            .let {
                // Bullets appear only when both parts exist. Description "A" plus validWith "B"
                // gives two bulleted lines; either part alone stays plain.
                if (it.size > 1) it.map { subParagraph -> "• $subParagraph" }
                else it
            }
            .joinToString(separator = "\n")
        // With neither part present the joined text is empty and the view is hidden.
        binding.description.isVisible = binding.description.text.isNotEmpty()

        binding.stepper.update(viewModel)
    }
}
