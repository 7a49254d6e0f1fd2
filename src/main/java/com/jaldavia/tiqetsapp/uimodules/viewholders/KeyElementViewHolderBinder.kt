/*
 * Renders a KeyElement as an icon next to one line of text. The title, and the colon when there is
 * a subtitle, is set in a medium typeface and the resolved colorOnBackground.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.KeyElement
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setImageTintColorAttribute

object KeyElementViewHolderBinder : BaseModuleViewHolderBinder<KeyElement, ModuleIconTextBinding>(KeyElement::class.java) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleIconTextBinding {
        return ModuleIconTextBinding.inflate(layoutInflater, parent, false).apply {
            // The tint is applied once at inflation, not on every bind.
            imageView.setImageTintColorAttribute(R.attr.colorOnBackground)
        }
    }

    override fun onBindView(binding: ModuleIconTextBinding, module: KeyElement, position: Int) {
        // A missing icon falls back to the default drawable.
        binding.imageView.setImageResource(module.icon?.drawableId ?: KeyElement.DEFAULT_ICON)
        binding.textView.text = SpannableString(module.subtitle?.let { subtitle ->
            "${module.title}: $subtitle"
        } ?: module.title).apply {
            // The extra 1 covers the colon: title "Open" with subtitle "Daily" gives "Open:
            // Daily", and the span 0..5 styles "Open:" while the space and subtitle stay plain.
            // Without a subtitle, the span covers the whole title.
            setSpan(TypefaceSpan("sans-serif-medium"), 0, module.title.length + if (module.subtitle != null) 1 else 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(binding.context.resolveColor(R.attr.colorOnBackground)), 0, module.title.length + if (module.subtitle != null) 1 else 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
