/*
 * Binds a navigation module with an image, a title and a subtitle. The whole row is clickable, and
 * a click sends the module's app URL and analytics event to the listener, with the root view as
 * the source.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleNavigationBinding
import com.jaldavia.tiqetsapp.uimodules.NavigationModule

class NavigationModuleViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<NavigationModule, ModuleNavigationBinding>(NavigationModule::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleNavigationBinding {
        return ModuleNavigationBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleNavigationBinding, module: NavigationModule, position: Int) {
        // The image, title and subtitle are copied straight from the module, without null checks
        // or visibility changes.
        binding.imageView.setImageUrl(module.image_url)
        binding.titleView.text = module.title
        binding.subtitleView.text = module.subtitle
        // The listener is replaced on each bind so that recycled rows report the module they
        // currently show.
        binding.root.setOnClickListener { onModuleClicked(this, binding, module, it) }
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun onModuleClicked(binder: NavigationModuleViewHolderBinder, binding: ModuleNavigationBinding, module: NavigationModule, view: View) {
            binder.listener.onAction(
                binding.root,
                module.app_url,
                null,
                null,
                module.amplitude_event,
            )
        }
    }
}
