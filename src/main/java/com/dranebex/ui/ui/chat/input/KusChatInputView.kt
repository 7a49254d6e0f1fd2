/*
 * A vertical bar with the message field and the send button. It passes typed text and send taps to
 * listeners that the screen sets, and lets the screen dim the button when sending is not allowed.
 */
package com.dranebex.ui.ui.chat.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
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

    /** Passes on the text as it is typed. */
    fun setOnTextChangedListener(listener: (String) -> Unit) {
        // Clearing the field after a send also fires this listener, with an empty string.
        binding.etTypeMessage.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    /** Runs the listener when send is pressed, then clears the field. */
    fun setOnSendListener(listener: () -> Unit) {
        binding.btnSendMessage.setOnClickListener {
            listener()
            binding.etTypeMessage.text = null
        }
    }

    fun setSendEnabled(enabled: Boolean) {
        binding.btnSendMessage.isEnabled = enabled
        // A disabled button is dimmed to 40% opacity.
        binding.btnSendMessage.alpha = if (enabled) 1f else 0.4f
    }
}
