/*
 * Renders a point-of-interest button as an icon and a title, both colored from the button type's
 * color attribute or a default, and sends a tap to the shared action listener. With no button
 * type, the icon resource falls back to 0 and the title to the bare name.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModulePointOfInterestButtonBinding
import com.jaldavia.tiqetsapp.uimodules.PointOfInterestButton
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setImageTintColor

class PointOfInterestButtonViewHolderBinder(
    private val listener: UiModuleActionListener,
) : BaseModuleViewHolderBinder<PointOfInterestButton, ModulePointOfInterestButtonBinding>(
    PointOfInterestButton::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModulePointOfInterestButtonBinding =
        ModulePointOfInterestButtonBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModulePointOfInterestButtonBinding, module: PointOfInterestButton, position: Int) {
        with(binding) {
            val color = context.resolveColor(module.button_type?.colorAttr ?: PointOfInterestButton.DEFAULT_COLOR_ATTR)

            (module.button_type?.icon).let { icon.setImageResource(it ?: 0) }
            icon.setImageTintColor(color)

            // If no format is passed, fallback to just displaying the title
            val titleFormat = module.button_type?.titleFormat ?: 0
            // A nonzero format resource is filled with the name through getStyledString and the
            // color span; otherwise the whole name is colored from 0 to length, so the name
            // "Louvre" gets all 6 characters colored.
            title.text = titleFormat.takeIf { it != 0 }
                ?.let { context.getString(it).getStyledString(module.name, ForegroundColorSpan(color)) }
                ?: SpannableString(module.name).apply {
                    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

            // The tap passes the root view, the module's app_url and its amplitude_event, with the
            // two middle arguments null.
            root.setOnClickListener { listener.onAction(root, module.app_url, null, null, module.amplitude_event) }
        }
    }
}
