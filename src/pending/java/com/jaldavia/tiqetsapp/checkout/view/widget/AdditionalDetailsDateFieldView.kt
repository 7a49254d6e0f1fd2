/*
 * A three-part day, month and year input that edits one date field of the additional-details form.
 * A view model assigned through `viewModel` is split into the boxes, while any edit or focus
 * change reports a single "YYYY-MM-DD" string and the focus state back to `listener`. Typing two
 * digits in day or month moves focus on, and backspace at the start of month or year deletes into
 * the box before it. While an error is shown, empty unfocused boxes hold a zero-width space, which
 * every read treats as empty.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsDateFieldBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setOnDoneActionListener
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import java.util.regex.Pattern

class AdditionalDetailsDateFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    AdditionalDetailsFieldView<AdditionalDetailsViewModel.Field.Date> {

    private val binding = ViewAdditionalDetailsDateFieldBinding.inflate(LayoutInflater.from(context),
        this,
        true)
    /**
     * Both lists are ordered day, month, year, and the index is relied on by the `value` getter,
     * `updateValue` and the backspace handling.
     */
    private val inputLayouts = listOf(binding.dayLayout, binding.monthLayout, binding.yearLayout)
    private val editTexts = listOf(binding.day, binding.month, binding.year)
    /**
     * Holds the focus update still queued on the view, so a newer focus event can cancel it.
     */
    private var onFocusChangeCallback: Runnable? = null

    override var viewModel: AdditionalDetailsViewModel.Field.Date? = null
        set(value) {
            // Null and equal models are ignored, so re-binding the same model does not rewrite the
            // boxes or the colours.
            if (value == null || field == value) return
            field = value

            binding.year.imeOptions = if (value.isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            // The value is pushed before the placeholder and colour updates, which depend on the
            // box contents.
            updateValue()
            updatePlaceholderText()
            updateColor()

            when {
                !value.error.isNullOrBlank() -> {
                    binding.descriptionOrError.setText(value.error)
                    binding.descriptionOrError.setTextColorAttribute(R.attr.colorOnBackgroundRed)
                    binding.descriptionOrError.visibility = VISIBLE
                }
                !value.description.isNullOrBlank() -> {
                    binding.descriptionOrError.setText(value.description)
                    binding.descriptionOrError.setTextColorAttribute(R.attr.colorOnBackgroundLight)
                    binding.descriptionOrError.visibility = VISIBLE
                }
                else -> binding.descriptionOrError.visibility = GONE
            }
        }

    /**
     * Builds year, month and day zero-padded, e.g. "2024", "3", "5" gives "2024-03-05". A blank
     * part is left out but its dash stays, so only a day of "5" gives "--05". A non-numeric part
     * is logged and left out the same way.
     */
    private val value: String
        get() {
            val day = editTexts[0].text?.toString()
            val month = editTexts[1].text?.toString()
            val year = editTexts[2].text?.toString()
            // Don't return anything if all fields are empty or blank
            if (day.isNullOrBlank() || day == ZERO_WIDTH_SPACE) {
                if (month.isNullOrBlank() || month == ZERO_WIDTH_SPACE) {
                    if (year.isNullOrBlank() || year == ZERO_WIDTH_SPACE) {
                        return ""
                    }
                }
            }
            // Ensure the value that is returned is formatted as YYYY-MM-DD
            return StringBuilder().apply {
                if (!year.isNullOrBlank() && year != ZERO_WIDTH_SPACE) {
                    try {
                        append("%04d".format(year.toInt()))
                    } catch (e: NumberFormatException) {
                        logError("Couldn't convert year ($year) to int", e)
                    }
                }
                append("-")
                if (!month.isNullOrBlank() && month != ZERO_WIDTH_SPACE) {
                    try {
                        append("%02d".format(month.toInt()))
                    } catch (e: NumberFormatException) {
                        logError("Couldn't convert month ($month) to int", e)
                    }
                }
                append("-")
                if (!day.isNullOrBlank() && day != ZERO_WIDTH_SPACE) {
                    try {
                        append("%02d".format(day.toInt()))
                    } catch (e: NumberFormatException) {
                        logError("Couldn't convert day ($day) to int", e)
                    }
                }
            }.toString()
        }

    override var listener: AdditionalDetailsFieldView.Listener? = null

    init {
        editTexts.forEachIndexed { index, editText ->
            // Only accept digits
            editText.keyListener = DigitsKeyListener.getInstance("0123456789")

            // Set focus change
            editText.setOnFocusChangeListener { _, hasFocus ->
                viewModel?.key?.let { key ->
                    onFocusChangeCallback?.let { removeCallbacks(it) }
                    // Focus moving from day to month fires a loss and then a gain in the same
                    // pass. Each event replaces the queued one, so the listener hears only the
                    // final state.
                    onFocusChangeCallback = Runnable {
                        listener?.onFocusChange(key, hasFocus)
                        updatePlaceholderText()
                        updateColor()
                        onFocusChangeCallback = null
                    }
                    post(onFocusChangeCallback)
                }
            }

            // Listen for changes
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // Notify listeners of changes
                    viewModel?.key?.let { key -> listener?.onValueChange(key, value) }

                    // Advance field focus when field is filled out
                    when {
                        // Only day and month advance. The year has no fixed length here, so it
                        // never moves focus on.
                        editText == binding.day && editText.hasFocus() && (editText.text?.length == 2) ->
                            binding.month.requestFocus()
                        editText == binding.month && editText.hasFocus() && (editText.text?.length == 2) ->
                            binding.year.requestFocus()
                    }
                }
            })

            // Listen for backspace key to delete across fields as if they were one field
            if (index > 0) {
                // Registered only for month and year, because the day box has no box before it.
                editText.setOnKeyListener { _, keyCode, event ->
                    // Move back if the cursor is at the start and backspace is pressed
                    val isAdvancingBackward = keyCode == KeyEvent.KEYCODE_DEL &&
                            event.action == KeyEvent.ACTION_DOWN &&
                            editText.selectionStart == 0 &&
                            editText.selectionEnd == 0
                    if (isAdvancingBackward) {
                        // Delete the last character in the previous field (don't just jump to end)
                        val previousEditText = editTexts[index - 1]
                        previousEditText.text?.toString()
                            ?.takeIf { it.isNotEmpty() && it != ZERO_WIDTH_SPACE }
                            ?.let {
                                previousEditText.setText(it.dropLast(1))
                                // `it.length - 1` is the length of the shortened text, so the
                                // cursor lands at its end.
                                previousEditText.setSelection(it.length - 1)
                            }
                        previousEditText.requestFocus()
                        // Returning true consumes the key, so the empty current box does not also
                        // handle the backspace.
                        true
                    } else false
                }
            }
        }
        binding.year.setOnDoneActionListener {
            binding.year.clearFocusAndHideKeyboard()
        }
    }

    /**
     * Strips leading zeros, so "05" gives "5". Null, empty or all-zero input such as "00" gives
     * "", because the pattern needs one non-zero character.
     */
    private fun getComponentValue(value: String?) = if (value == null) {
        ""
    } else {
        val matcher = COMPONENT_CAPTURE_REGEX.matcher(value)
        if (matcher.find()) matcher.group(1)
        else ""
    }

    private fun updateColor() {
        inputLayouts.forEach { inputLayout ->
            val editText = inputLayout.editText ?: return
            inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(context.resolveColor(
                if (viewModel?.error != null) {
                    R.attr.colorOnBackgroundRed
                } else {
                    R.attr.colorOnBackgroundLight
                }
            )))
            val colorId = when {
                // Focus or activation takes priority over an error, so the box being edited shows
                // teal even while the field is in error.
                editText.isActivated || editText.hasFocus() -> R.attr.colorOnBackgroundTeal
                viewModel?.error != null -> R.attr.colorOnBackgroundRed
                else -> R.attr.colorStrokeSurface
            }
            editText.setBackgroundTintColorAttribute(colorId)
        }
    }

    private fun updatePlaceholderText() {
        editTexts.forEach {
            when {
                // An error with a blank, unfocused box gets the zero-width space. Once that box
                // gains focus or the error clears, the next branch empties it again.
                viewModel?.error != null && !it.hasFocus() -> {
                    if (it.text.isNullOrBlank()) {
                        it.setText(ZERO_WIDTH_SPACE)
                    }
                }
                it.text?.toString() == ZERO_WIDTH_SPACE -> it.setText(null)
            }
        }
    }

    private fun updateValue() {
        // Returns early when the model already matches the text in the boxes. This keeps a model
        // echoed back after typing from resetting what the user entered.
        val viewModelValue = (viewModel?.value ?: return).takeIf { it != value } ?: return
        val matcher = CAPTURE_REGEX.matcher(viewModelValue)
        // A model value without two dashes does not match, and the boxes are left unchanged.
        if (matcher.find()) editTexts.forEachIndexed { index, editText ->
            val newValue = getComponentValue(matcher.group(3 - index))
            val currentValue = editText.text?.toString().let { if (it == ZERO_WIDTH_SPACE) "" else it }
            if (currentValue != newValue) {
                // Writing only when the text differs avoids a needless text-change event, and a
                // placeholder counts as empty for this comparison.
                editText.setText(newValue)
            }
        }
    }

    private companion object {
        // Group 1 = year, Group 2 = month, Group 3 = day
        val CAPTURE_REGEX: Pattern = Pattern.compile("(\\d*)-(\\d*)-(\\d*)")
        val COMPONENT_CAPTURE_REGEX: Pattern = Pattern.compile("0*([^0]\\d*)")

        // Placeholder put into blank fields while an error is shown
        const val ZERO_WIDTH_SPACE = "\u200B"
    }
}
