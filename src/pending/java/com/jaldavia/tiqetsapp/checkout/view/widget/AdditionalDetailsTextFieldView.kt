/*
 * Renders one text field of the additional-details form and reports user edits back through a
 * listener. Setting viewModel pushes its hint, description, error, text and IME action into the
 * inflated binding, changing each only when it differs from what is shown. The init block wires
 * focus, text and done-action events, and each forwards the current view model's key to listener.
 * No event is reported while either viewModel or listener is null.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.widget.FrameLayout
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsTextFieldBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.setOnDoneActionListener

class AdditionalDetailsTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdditionalDetailsFieldView<AdditionalDetailsViewModel.Field.Text> {

    private val binding = ViewAdditionalDetailsTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    override var listener: AdditionalDetailsFieldView.Listener? = null
    override var viewModel: AdditionalDetailsViewModel.Field.Text? = null
        set(value) {
            // A view model is always required when setting
            value!!
            // An equal view model returns early and leaves the views untouched.
            if (field == value) return
            field = value
            // The last field offers a Done action and every other field offers Next.
            binding.editText.imeOptions = if (value.isLast) IME_ACTION_DONE else IME_ACTION_NEXT
            if (binding.root.hint?.toString() != value.hint) binding.root.hint = value.hint
            if (binding.root.helperText?.toString() != value.description) {
                binding.root.helperText = value.description
            }
            if (binding.root.error?.toString() != value.error) {
                binding.root.error = value.error
                // Error display is enabled only while an error string exists, so clearing the
                // error also turns it off.
                binding.root.isErrorEnabled = value.error != null
            }
            // A null value counts as empty, so null against "" does not call setText. Skipping
            // setText when the text already matches keeps the cursor in place and avoids firing
            // afterTextChanged, which would send the value straight back through
            // listener.onValueChange.
            if ((value.value ?: "") != (binding.editText.text?.toString() ?: "")) {
                binding.editText.setText(value.value)
            }
        }

    init {
        setLabelFor(binding.editText.id)
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            viewModel?.key?.let { listener?.onFocusChange(it, hasFocus) }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Sends the full text after each change, with a null Editable sent as an empty
                // string.
                viewModel?.key?.let { listener?.onValueChange(it, p0?.toString() ?: "") }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Done only clears focus and hides the keyboard, which in turn makes the focus listener
        // report hasFocus false.
        binding.editText.setOnDoneActionListener {
            binding.editText.clearFocusAndHideKeyboard()
        }
    }
}
