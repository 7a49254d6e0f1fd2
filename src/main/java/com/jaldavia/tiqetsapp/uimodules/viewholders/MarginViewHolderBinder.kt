/*
 * Turns a Margin module into a blank spacer row whose height and background come from the module.
 * The size picks a dimension resource, and the tint decides whether the row is shaded.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleMarginBinding
import com.jaldavia.tiqetsapp.uimodules.Margin
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute

object MarginViewHolderBinder : BaseModuleViewHolderBinder<Margin, ModuleMarginBinding>(Margin::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMarginBinding {
        return ModuleMarginBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleMarginBinding, module: Margin, position: Int) {
        binding.root.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // A null size is treated the same as LARGE, and getDimensionPixelOffset converts
                // the dimension to whole pixels.
                height = binding.resources.getDimensionPixelOffset(
                    when (module.size) {
                        null, Margin.Size.LARGE -> R.dimen.margin_large
                        Margin.Size.MEDIUM -> R.dimen.margin_medium
                        Margin.Size.SMALL -> R.dimen.margin_small
                    }
                )
            }
            when (module.tint) {
                // Clearing the background matters because a recycled row may still carry the
                // shading from an earlier DARK module.
                null -> background = null
                Margin.Tint.DARK -> {
                    setBackgroundColorAttribute(R.attr.colorBackgroundTinted)
                }
            }
        }
    }
}
