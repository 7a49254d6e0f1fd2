/*
 * Binds a SpeechBubble module to its layout, writing the quote, author and author title as text
 * and loading the image from its URL. The author title and the image are shown only when their
 * values are non-null.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleSpeechBubbleBinding
import com.jaldavia.tiqetsapp.uimodules.SpeechBubble

/**
 * This module displays a speech bubble with a quote, its author and an optional image.
 */
object SpeechBubbleViewHolderBinder : BaseModuleViewHolderBinder<SpeechBubble, ModuleSpeechBubbleBinding>(
    SpeechBubble::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSpeechBubbleBinding = ModuleSpeechBubbleBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleSpeechBubbleBinding, module: SpeechBubble, position: Int) {
        binding.quote.text = module.quote
        binding.author.text = module.author
        binding.authorTitle.text = module.author_title
        // Visibility is set on every bind, not only when hiding, so a recycled row that had hidden
        // the title shows it again once a module supplies one.
        binding.authorTitle.isVisible = module.author_title != null

        binding.image.setImageUrl(module.image_url)
        binding.image.isVisible = module.image_url != null
    }
}
