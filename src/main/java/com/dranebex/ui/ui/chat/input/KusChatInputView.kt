package com.dranebex.ui.ui.chat.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranebex.ui.databinding.KusChatInputBarLayoutBinding

/**
 * The message field and send button under the conversation.
 */
internal class KusChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = KusChatInputBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    /** Hands the trimmed text on when send is pressed with something typed, then clears the field. */
    fun setOnSendListener(listener: (String) -> Unit) {
        binding.btnSendMessage.setOnClickListener {
            val text = binding.etTypeMessage.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                listener(text)
                binding.etTypeMessage.text = null
            }
        }
    }
}
