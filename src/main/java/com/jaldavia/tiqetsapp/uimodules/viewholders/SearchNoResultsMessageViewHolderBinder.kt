/*
 * Binds the no-results module by setting its title and filling a container with one text row per
 * message, each wrapped in a bullet span. The container is hidden when there are no messages.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchNoResultsMessage
import com.jaldavia.tiqetsapp.databinding.ModuleSearchNoResultsMessageBinding
import com.jaldavia.tiqetsapp.databinding.ViewSearchNoResultsMessageBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.span.BulletSpan

class SearchNoResultsMessageViewHolderBinder : BaseModuleViewHolderBinder<SearchNoResultsMessage, ModuleSearchNoResultsMessageBinding>(
    SearchNoResultsMessage::class.java,
) {

    override fun onBindView(binding: ModuleSearchNoResultsMessageBinding, module: SearchNoResultsMessage, position: Int) {
        binding.title.text = module.title
        binding.messagesContainer.run {
            // The lambda receives each row binding with its message. The row's root view is the
            // text target.
            ensureChildViewBindings(module.messages, ViewSearchNoResultsMessageBinding::inflate) { itemBinding, message ->
                val spannable = SpannableString(message)
                // The span covers the whole message, so a six-character message gets the span from
                // 0 until 6.
                spannable.setSpan(
                    BulletSpan(binding.context),
                    0,
                    spannable.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                itemBinding.root.text = spannable
            }
            // An empty list leaves nothing to show, so the container is hidden instead of being
            // left blank.
            isVisible = module.messages.isNotEmpty()
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleSearchNoResultsMessageBinding {
        return ModuleSearchNoResultsMessageBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    }
}
