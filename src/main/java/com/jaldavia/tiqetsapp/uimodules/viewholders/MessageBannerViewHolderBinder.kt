/*
 * Renders a MessageBanner with style-dependent colours, styled message text and an optional action
 * button. onBindView sets colours, text, button visibility and the click handler on every bind.
 * Taps go through the companion's onBannerButtonClick, which forwards the button's app link to the
 * listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleMessageBannerBinding
import com.jaldavia.tiqetsapp.uimodules.MessageBanner
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

class MessageBannerViewHolderBinder(private val listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<MessageBanner, ModuleMessageBannerBinding>(MessageBanner::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMessageBannerBinding {
        return ModuleMessageBannerBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleMessageBannerBinding, module: MessageBanner, position: Int) {
        binding.apply {
            // A null style is rendered exactly like INFO. Every branch sets all three colours, so
            // no colour from a previously bound style remains.
            when (module.style) {
                null,
                MessageBanner.Style.INFO -> {
                    root.setBackgroundColorAttribute(R.attr.colorInk)
                    message.setTextColorAttribute(R.attr.colorOnColorful)
                    button.setTextColorAttribute(R.attr.colorOnInkButton)
                }
                MessageBanner.Style.ERROR -> {
                    root.setBackgroundColorAttribute(R.attr.colorBadgeRed)
                    message.setTextColorAttribute(R.attr.colorOnBadgeRed)
                    button.setTextColorAttribute(R.attr.colorOnBadgeRed)
                }
            }

            message.setStyledText(module.message)

            // When there is no button, it is hidden and its text becomes null.
            button.isVisible = module.button != null
            button.text = module.button?.title

            // Each bind replaces the previous listener, so a tap always refers to the module bound
            // most recently.
            button.setOnClickListener {
                onBannerButtonClick(module, this@MessageBannerViewHolderBinder, binding, it)
            }
        }
    }

    companion object {
        private fun onBannerButtonClick(
            module: MessageBanner,
            viewHolderBinder: MessageBannerViewHolderBinder,
            binding: ModuleMessageBannerBinding,
            it: View?
        ) {
            // If the module has no button, a tap does nothing; otherwise it sends app_url and
            // amplitude_event, with null for the two middle arguments.
            module.button?.let {
                viewHolderBinder.listener.onAction(binding.root, it.app_url, null, null, it.amplitude_event)
            }
        }
    }
}
