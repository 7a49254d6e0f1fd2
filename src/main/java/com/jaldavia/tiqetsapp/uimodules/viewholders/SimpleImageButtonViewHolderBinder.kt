/*
 * Binds SimpleImageButton modules to a row with an optional image and a title. A click anywhere on
 * the row forwards the module's app_url and amplitude_event_interacted to the shared
 * UiModuleActionListener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSimpleImageButtonBinding
import com.jaldavia.tiqetsapp.uimodules.SimpleImageButton

class SimpleImageButtonViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<SimpleImageButton, ModuleSimpleImageButtonBinding>(
    SimpleImageButton::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSimpleImageButtonBinding {
        return ModuleSimpleImageButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleSimpleImageButtonBinding,
        module: SimpleImageButton,
        position: Int
    ) {
        binding.image.apply {
            // A null image_url maps to GONE, so the image takes no space in the row. Any non-null
            // URL makes it VISIBLE.
            visibility = module.image_url?.let { View.VISIBLE } ?: View.GONE
            // setImageUrl is still called when the URL is null, after the view has already been
            // hidden.
            setImageUrl(module.image_url)
        }
        binding.title.text = module.title
        // The whole root view takes the click, not just the image. The clicked view is passed to
        // the listener together with the module's values, and the two middle arguments are always
        // null here.
        binding.root.setOnClickListener { view ->
            listener.onAction(
                view,
                module.app_url,
                null,
                null,
                module.amplitude_event_interacted
            )
        }
    }

}
