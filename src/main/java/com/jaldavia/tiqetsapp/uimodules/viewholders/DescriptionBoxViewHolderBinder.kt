/*
 * Shows a DescriptionBox module's text and reports taps on the whole box to the listener. inflate
 * creates the binding without attaching it to the parent. onBindView fills in the styled text and
 * sets a click listener that captures the module being bound.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleDescriptionBoxBinding
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.util.extension.setStyledText

class DescriptionBoxViewHolderBinder(
    private val listener: DescriptionBoxModuleListener,
) : BaseModuleViewHolderBinder<DescriptionBox, ModuleDescriptionBoxBinding>(DescriptionBox::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleDescriptionBoxBinding {
        return ModuleDescriptionBoxBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleDescriptionBoxBinding,
        module: DescriptionBox,
        position: Int,
    ) {
        binding.description.setStyledText(module.text, false)

        // The listener is replaced on every bind, so a recycled view reports the module it
        // currently shows and not an earlier one.
        binding.root.setOnClickListener { listener.onShowFullDescriptionClick(module) }
    }
}
