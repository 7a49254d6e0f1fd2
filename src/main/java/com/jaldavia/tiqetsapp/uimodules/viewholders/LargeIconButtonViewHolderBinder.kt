/*
 * Binds a LargeIconButton module to a layout with an optional icon and a title, making the whole
 * row clickable and sending taps to the shared listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleLargeIconButtonBinding
import com.jaldavia.tiqetsapp.uimodules.LargeIconButton

internal class LargeIconButtonViewHolderBinder(private val listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<LargeIconButton, ModuleLargeIconButtonBinding>(
        LargeIconButton::class.java
    ) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleLargeIconButtonBinding =
        ModuleLargeIconButtonBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleLargeIconButtonBinding,
        module: LargeIconButton,
        position: Int,
    ) {
        binding.icon.run {
            // With no icon, resource 0 is set and the view is hidden; visibility is set on every
            // bind so a reused row does not keep showing an earlier icon.
            setImageResource(module.icon?.drawableId?: 0)
            visibility = if (module.icon == null) View.GONE else View.VISIBLE
        }
        binding.title.text = module.button_title
        // The handler is on the root, so a tap anywhere on the row sends button_app_url and the
        // event, with the tapped view first.
        binding.root.setOnClickListener {
            listener.onAction(it, module.button_app_url, null, null, module.amplitude_event)
        }
    }

}
