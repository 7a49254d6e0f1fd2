/*
 * Single text input for a Text field model. setViewModel copies hint, description, error and value
 * into the layout, and user edits and focus changes go to the Listener under the model's key.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.jaldavia.tiqetsapp.checkout.personaldetails.AdditionalDetailsFieldView.Listener
import com.jaldavia.tiqetsapp.checkout.personaldetails.AdditionalDetailsViewModel.Field.Text
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsTextFieldBinding
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.setOnDoneActionListener
import com.jaldavia.tiqetsapp.util.extension.setTextIfChanged

internal class AdditionalDetailsTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AdditionalDetailsFieldView<Text> {
    private var viewModel: Text? = null
    private var listener: Listener? = null

    private val binding = ViewAdditionalDetailsTextFieldBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Sets the edit text as the element this view labels.
        setLabelFor(binding.editText.id)
        binding.editText.apply {
            setOnFocusChangeListener { _, hasFocus ->
                viewModel?.key?.let { key ->
                    listener?.onFocusChange(key, hasFocus)
                }
                Unit
            }
            // Reports the full text, or an empty string when it is null. Nothing is sent before a
            // model is set.
            doAfterTextChanged {
                viewModel?.key?.let { key ->
                    listener?.onValueChange(key, it?.toString() ?: "")
                }
            }
            setOnDoneActionListener {
                clearFocusAndHideKeyboard()
            }
        }
    }

    override fun getListener() = listener

    override fun getViewModel() = viewModel

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * An equal model is ignored. Each layout property is written only when its current text
     * differs from the model's.
     */
    override fun setViewModel(viewModel: Text) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        // Done on the last field of the form, Next otherwise.
        binding.editText.imeOptions = if (viewModel.isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        if (binding.root.hint?.toString() != viewModel.hint) {
            binding.root.hint = viewModel.hint
        }
        if (binding.root.helperText?.toString() != viewModel.description) {
            binding.root.helperText = viewModel.description
        }
        // The error area is enabled whenever the model error is non-null, even if that error is an
        // empty string.
        if (binding.root.error?.toString() != viewModel.error) {
            binding.root.error = viewModel.error
            binding.root.isErrorEnabled = viewModel.error != null
        }
        binding.editText.setTextIfChanged(viewModel.value)
    }
}
