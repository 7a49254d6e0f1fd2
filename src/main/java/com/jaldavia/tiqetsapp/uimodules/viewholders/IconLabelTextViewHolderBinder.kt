/*
 * Binds an IconLabelTextMapper.Module wrapper. The wrapped IconLabelText supplies the icon, label,
 * texts and logo flag, while the wrapper's isClickable and isExpanded drive the chevron and click
 * handling. Clicks report the wrapped IconLabelText to the listener, not the wrapper.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleIconLabelTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconLabelText
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon

class IconLabelTextViewHolderBinder(
    private val listener: IconLabelTextListener
) : BaseModuleViewHolderBinder<IconLabelTextMapper.Module, ModuleIconLabelTextBinding>(IconLabelTextMapper.Module::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleIconLabelTextBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleIconLabelTextBinding, module: IconLabelTextMapper.Module, position: Int) {
        with(binding) {
            with(module.originalModule) {
                // A module without an icon falls back to ic_info_20.
                binding.icon.setImageResource(this.icon?.drawableId ?: R.drawable.ic_info_20)
                jaldaviaLogo.isVisible = show_jaldavia_logo
                binding.label.text = this.label
                binding.text.text = this.text
                additionalText.isVisible = this.additional_text != null
                additionalText.text = this.additional_text
                chevron.isVisible = module.isClickable
                // The attached-to-window flag is forwarded with the expanded state, so a row bound
                // before attachment passes false.
                chevron.rotateExpansionIcon(module.isExpanded, chevron.isAttachedToWindow)
                // Both branches are needed because rows are recycled. Without clearing the
                // listener, a row reused for a non-clickable module would keep the previous
                // module's listener.
                if (module.isClickable) {
                    // Inside the inner `with`, `this` is originalModule, so the listener receives
                    // the IconLabelText itself.
                    root.setOnClickListener { listener.onIconLabelTextClicked(this) }
                } else {
                    root.setOnClickListener(null)
                }
                // View.setOnClickListener marks the view clickable even when given null, so
                // clickability is reset here, after the listener is set.
                root.isClickable = module.isClickable
            }
        }
    }
}
