/*
 * Binds SimpleBox modules to a ModuleSimpleBoxBinding. inflate creates the view binding under the
 * given parent, and onBindView writes the module's text into the single text view through
 * setStyledText.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSimpleBoxBinding
import com.jaldavia.tiqetsapp.uimodules.SimpleBox
import com.jaldavia.tiqetsapp.util.extension.setStyledText

object SimpleBoxViewHolderBinder : BaseModuleViewHolderBinder<SimpleBox, ModuleSimpleBoxBinding>(
    SimpleBox::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSimpleBoxBinding {
        // Passing false leaves the new view detached, so the parent only supplies layout
        // parameters.
        return ModuleSimpleBoxBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleSimpleBoxBinding, module: SimpleBox, position: Int) {
        binding.text.setStyledText(module.text)
    }
}
