/*
 * Renders an IconInfo as a single "info: text" line with the info part in bold. The icon is tinted
 * once at inflate time, and a missing icon falls back to INFO.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconInfo
import com.jaldavia.tiqetsapp.util.extension.setImageTintColorAttribute

object IconInfoViewHolderBinder : BaseModuleViewHolderBinder<IconInfo, ModuleIconTextBinding>(IconInfo::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = ModuleIconTextBinding.inflate(layoutInflater, parent, false).apply {
        imageView.setImageTintColorAttribute(R.attr.colorOnBackground)
    }

    override fun onBindView(binding: ModuleIconTextBinding, module: IconInfo, position: Int) = with(binding) {
        with(SpannableString("${module.info}: ${module.text}")) {
            // The bold span runs from 0 to info.length + 1, which covers the label and its colon.
            // For example, info "Hours" (5 chars) bolds indices 0 to 5, "Hours:", and leaves the
            // space and text plain.
            setSpan(StyleSpan(Typeface.BOLD), 0, module.info.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = this
        }
        (module.icon ?: IconInfo.Icon.INFO).let { icon ->
            imageView.setImageResource(icon.drawableId)
        }
    }
}
