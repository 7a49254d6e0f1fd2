/*
 * Inflates an icon-and-text row and styles it from the module. It sets the styled text, an icon
 * that defaults to info, and colours that switch to the teal accent when the module is
 * highlighted.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconText
import com.jaldavia.tiqetsapp.util.extension.setImageTintColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

object IconTextViewBinder : SimpleModuleViewBinder<IconText, ModuleIconTextBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ModuleIconTextBinding.inflate(inflater, parent, attachToParent)

    override fun bind(binding: ModuleIconTextBinding, module: IconText): Unit = with(binding) {
        // A null highlight flag counts as not highlighted.
        val isHighlighted = module.is_highlighted == true

        textView.setStyledText(module.text)
        textView.setTextColorAttribute(
            if (isHighlighted) R.attr.colorOnBackgroundTeal
            else R.attr.colorOnBackground
        )

        val icon = module.icon ?: IconText.Icon.INFO
        imageView.setImageResource(icon.drawableId)
        // Highlighting overrides the icon's own tint, so text and icon share the teal colour.
        imageView.setImageTintColorAttribute(
            if (module.is_highlighted == true) R.attr.colorOnBackgroundTeal
            else icon.tintAttr
        )

        binding.imageView.apply {
            contentDescription = module.icon_description
            // Screen readers announce the icon only when it has a description. Otherwise
            // accessibility services skip it.
            importantForAccessibility = if (module.icon_description != null) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }
}
