/*
 * Shows a date as three digit-only day, month and year inputs and converts between them and a
 * single year-month-day string held by a Date field model. setViewModel pushes model state into
 * the inputs, placeholders, colors and the description or error line. Text edits and focus changes
 * flow back out to the Listener, keyed by the model's key. Focus events go through a posted
 * runnable, so a burst of them reaches the listener as one callback. While an error is shown,
 * empty unfocused inputs carry a zero-width placeholder that every value read treats as empty.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.personaldetails.AdditionalDetailsFieldView.Listener
import com.jaldavia.tiqetsapp.checkout.personaldetails.AdditionalDetailsViewModel.Field.Date
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsDateFieldBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setOnDoneActionListener
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import java.util.regex.Pattern

internal class AdditionalDetailsDateFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AdditionalDetailsFieldView<Date> {
    /**
     * Null until setViewModel runs; until then text and focus changes are not reported.
     */
    private var viewModel: Date? = null
    private var listener: Listener? = null

    private val binding = ViewAdditionalDetailsDateFieldBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var onFocusChangeCallback: Runnable? = null
    private val inputLayouts = listOf(binding.dayLayout, binding.monthLayout, binding.yearLayout)
    private val editTexts = listOf(binding.day, binding.month, binding.year)

    /**
     * Moving focus from day to month fires a loss and then a gain. Cancelling the pending runnable
     * and posting a new one means the listener sees only the last state (true here), and colors
     * and placeholders are refreshed once.
     */
    private val dispatchFocusChange = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
        viewModel?.key?.let { key ->
            onFocusChangeCallback?.let { removeCallbacks(it) }
            val callback = Runnable {
                listener?.onFocusChange(key, hasFocus)
                updatePlaceholderText()
                updateColor()
                onFocusChangeCallback = null
            }
            onFocusChangeCallback = callback
            post(callback)
        }
        Unit
    }

    init {
        editTexts.forEachIndexed { i, editText ->
            editText.keyListener = DigitsKeyListener.getInstance("0123456789")
            editText.onFocusChangeListener = dispatchFocusChange
            // Each change, including setText calls made by updateValue and updatePlaceholderText,
            // reports the combined value from getValue rather than this input's own text.
            editText.doAfterTextChanged {
                viewModel?.key?.let { key ->
                    listener?.onValueChange(key, getValue())
                }
                when (editText) {
                    // Two digits typed into day or month move focus to the next field; the year
                    // never advances on its own.
                    binding.day -> if (editText.hasFocus() && editText.text?.length == 2) binding.month.requestFocus()
                    binding.month -> if (editText.hasFocus() && editText.text?.length == 2) binding.year.requestFocus()
                    else -> {}
                }
            }
            // Month and year only. A delete with the caret at position 0 removes the last
            // character of the previous input, puts the caret at its new end and moves focus
            // there. The event is consumed. If the previous input is empty or holds the
            // placeholder, only focus moves.
            if (i > 0) {
                editText.setOnKeyListener { _, keyCode, event ->
                    if (
                        keyCode == KeyEvent.KEYCODE_DEL &&
                        event.action == KeyEvent.ACTION_DOWN &&
                        editText.selectionStart == 0 &&
                        editText.selectionEnd == 0
                    ) {
                        editTexts[i - 1].run {
                            text?.toString()
                                ?.takeIf { it.isNotEmpty() && it != ZERO_WIDTH_SPACE }
                                ?.let {
                                    setText(it.dropLast(1))
                                    setSelection(it.length - 1)
                                }
                            requestFocus()
                        }
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }
        }
        binding.year.apply {
            setOnDoneActionListener {
                clearFocusAndHideKeyboard()
            }
        }
    }

    /**
     * Strips leading zeros: "0007" gives "7" and "1990" stays "1990". A null, empty or all-zero
     * component gives the empty string, because the capture needs one non-zero character.
     */
    private fun getComponentValue(component: String?): String {
        return component?.let { COMPONENT_CAPTURE_REGEX.matcher(it) }?.run {
            if (find()) group(1) else null
        }
            ?: ""
    }

    /**
     * Builds year-month-day with zero padding: year "90", month "5" and day "7" give "0090-05-07".
     * A missing part leaves its slot empty, so a day of "7" alone gives "--07". If all three parts
     * are empty or placeholders, the result is "" rather than "--". A part that fails to parse is
     * logged and left empty.
     */
    private fun getValue(): String {
        val day = binding.day.text?.toString()
        val month = binding.month.text?.toString()
        val year = binding.year.text?.toString()
        if (
            (day.isNullOrBlank() || day == ZERO_WIDTH_SPACE)
                && (month.isNullOrBlank() || month == ZERO_WIDTH_SPACE)
                && (year.isNullOrBlank() || year == ZERO_WIDTH_SPACE)
        ) return ""
        return buildString {
            if (!year.isNullOrBlank() && year != ZERO_WIDTH_SPACE)
                try {
                    append(year.toInt().let { "%04d".format(it) })
                } catch (e: NumberFormatException) {
                    logError("Couldn't convert year ($year) to int", e)
                }
            append("-")
            if (!month.isNullOrBlank() && month != ZERO_WIDTH_SPACE)
                try {
                    append(month.toInt().let { "%02d".format(it) })
                } catch (e: NumberFormatException) {
                    logError("Couldn't convert month ($month) to int", e)
                }
            append("-")
            if (!day.isNullOrBlank() && day != ZERO_WIDTH_SPACE)
                try {
                    append(day.toInt().let { "%02d".format(it) })
                } catch (e: NumberFormatException) {
                    logError("Couldn't convert day ($day) to int", e)
                }
        }
    }

    /**
     * The hint color depends only on whether the model has an error. The underline tint is teal
     * for an activated or focused input, otherwise red for an error, otherwise the default stroke.
     */
    private fun updateColor() {
        for (layout in inputLayouts) {
            val editText = layout.editText ?: return
            layout.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    context.resolveColor(
                        if (viewModel?.error != null) {
                            R.attr.colorOnBackgroundRed
                        } else {
                            R.attr.colorOnBackgroundLight
                        }
                    )
                )
            )
            val colorAttr = when {
                editText.isActivated || editText.hasFocus() -> {
                    R.attr.colorOnBackgroundTeal
                }
                viewModel?.error != null -> {
                    R.attr.colorOnBackgroundRed
                }
                else -> {
                    R.attr.colorStrokeSurface
                }
            }
            editText.setBackgroundTintColorAttribute(colorAttr)
        }
    }

    /**
     * With an error and no focus, empty inputs get the placeholder. Otherwise, including when an
     * input gains focus, the placeholder is cleared back to empty text.
     */
    private fun updatePlaceholderText() {
        editTexts.forEach { editText ->
            if (viewModel?.error != null && !editText.hasFocus()) {
                if (editText.text.isNullOrBlank()) {
                    editText.setText(ZERO_WIDTH_SPACE)
                }
            } else if (editText.text?.toString() == ZERO_WIDTH_SPACE) {
                editText.setText((null as String?))
            }
        }
    }

    /**
     * Splits the model value into the inputs only when it differs from what they already produce,
     * so echoing the user's own edit back does not rewrite text. For "1990-05-07", i=0 reads group
     * 3, so day shows "7", month "5" and year "1990". A value not matching the pattern leaves the
     * inputs untouched. Inputs already showing the new text, with the placeholder counted as
     * empty, are not reset.
     */
    private fun updateValue() {
        val viewModel = viewModel ?: return
        if (viewModel.value == getValue()) return
        val matcher = CAPTURE_REGEX.matcher(viewModel.value)
        if (!matcher.find()) return
        editTexts.forEachIndexed { i, editText ->
            val newValue = getComponentValue(matcher.group(3 - i))
            if (editText.text?.toString()?.let { if (it == ZERO_WIDTH_SPACE) "" else it } != newValue) {
                editText.setText(newValue)
            }
        }
    }

    override fun getListener() = listener

    override fun getViewModel() = viewModel

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * An equal model is ignored. The value is applied before placeholders and colors, since both
     * read the current text and error. A non-blank error takes the description line in red;
     * otherwise a non-blank description shows in the light color, and with neither the line is
     * hidden.
     */
    override fun setViewModel(viewModel: Date) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        binding.year.imeOptions = if (viewModel.isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        updateValue()
        updatePlaceholderText()
        updateColor()
        when {
            viewModel.error != null && viewModel.error.isNotBlank() -> {
                binding.descriptionOrError.text = viewModel.error
                binding.descriptionOrError.setTextColorAttribute(R.attr.colorOnBackgroundRed)
                binding.descriptionOrError.isVisible = true
            }
            viewModel.description != null && viewModel.description.isNotBlank() -> {
                binding.descriptionOrError.text = viewModel.description
                binding.descriptionOrError.setTextColorAttribute(R.attr.colorOnBackgroundLight)
                binding.descriptionOrError.isVisible = true
            }
            else -> {
                binding.descriptionOrError.isVisible = false
            }
        }
    }

    private companion object {
        /**
         * Three digit runs, each possibly empty, joined by dashes. Groups 1 to 3 are year, month
         * and day, in the order getValue writes them.
         */
        val CAPTURE_REGEX: Pattern = Pattern.compile("(\\d*)-(\\d*)-(\\d*)")
        val COMPONENT_CAPTURE_REGEX: Pattern = Pattern.compile("0*([^0]\\d*)")

        // Placeholder put into empty fields while an error is shown
        const val ZERO_WIDTH_SPACE = "\u200B"
    }
}
