/*
 * Stateless single binder that renders an IconText module as styled text beside a tinted icon.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconText
import com.jaldavia.tiqetsapp.util.extension.setImageTintColorResource
import com.jaldavia.tiqetsapp.util.extension.setStyledText

object IconTextViewHolderBinder : BaseModuleViewHolderBinder<IconText, ModuleIconTextBinding>(IconText::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleIconTextBinding {
        return ModuleIconTextBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun onBindView(
        binding: ModuleIconTextBinding,
        module: IconText,
        position: Int
    ) = with(binding) {
        // A null icon falls back to IconText.Icon.INFO. The drawable and the tint are always set
        // from the same icon, so a recycled view doesn't keep its previous image.
        textView.setStyledText(module.text)
        (module.icon ?: IconText.Icon.INFO).also { icon ->
            imageView.setImageResource(icon.drawableId)
            imageView.setImageTintColorResource(icon.tintColor)
        }
    }

}
