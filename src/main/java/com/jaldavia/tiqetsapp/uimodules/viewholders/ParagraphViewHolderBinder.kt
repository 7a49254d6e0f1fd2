/*
 * Binds a Paragraph module into one text view by passing the module's text through setStyledText.
 * As an object, it is one stateless instance shared by every paragraph: inflate creates the layout
 * and onBindView only sets the text.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.common.uimodules.remote.Paragraph
import com.jaldavia.tiqetsapp.databinding.ModuleParagraphBinding
import com.jaldavia.tiqetsapp.util.extension.setStyledText

object ParagraphViewHolderBinder :
    BaseModuleViewHolderBinder<Paragraph, ModuleParagraphBinding>(Paragraph::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleParagraphBinding =
        ModuleParagraphBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleParagraphBinding, module: Paragraph, position: Int) {
        binding.tvParagraph.setStyledText(module.text)
    }
}
