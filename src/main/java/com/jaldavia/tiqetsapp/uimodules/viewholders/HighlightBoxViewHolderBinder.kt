/*
 * Binds a highlight box, with the title set as plain text and the body passed through
 * setStyledText. Being an object, one binder instance serves every view holder, so it keeps no
 * per-view state.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleHighlightBoxBinding
import com.jaldavia.tiqetsapp.uimodules.HighlightBox
import com.jaldavia.tiqetsapp.util.extension.setStyledText

object HighlightBoxViewHolderBinder : BaseModuleViewHolderBinder<HighlightBox, ModuleHighlightBoxBinding>(
    HighlightBox::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleHighlightBoxBinding {
        return ModuleHighlightBoxBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleHighlightBoxBinding,
        module: HighlightBox,
        position: Int,
    ) {
        binding.highlightTitle.text = module.title
        binding.highlightText.setStyledText(module.text)
    }
}
