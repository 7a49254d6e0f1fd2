/*
 * Binds a navigation medium module: it shows the title and makes the whole row clickable. A click
 * sends the medium's app URL and analytics event to the listener, with the root view as the
 * source.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleNavigationMediumBinding
import com.jaldavia.tiqetsapp.uimodules.NavigationMedium

class NavigationMediumViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<NavigationMedium, ModuleNavigationMediumBinding>(NavigationMedium::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleNavigationMediumBinding {
        return ModuleNavigationMediumBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleNavigationMediumBinding, module: NavigationMedium, position: Int) {
        binding.titleTextView.text = module.title
        // The listener is set again on each bind so that a recycled view acts on the module it
        // currently shows.
        binding.root.setOnClickListener { onMediumClicked(this, binding, module, it) }
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun onMediumClicked(binder: NavigationMediumViewHolderBinder, binding: ModuleNavigationMediumBinding, medium: NavigationMedium, view: View?) {
            // Both null arguments are passed as they stand; only the root view, URL and event come
            // from this module.
            binder.listener.onAction(
                binding.root,
                medium.app_url,
                null,
                null,
                medium.amplitude_event,
            )
        }
    }
}
