/*
 * Shows a MoreToExploreButton module as an optional image, a title and a button that forwards the
 * module's app_url to the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.uimodules.remote.MoreToExploreButton
import com.jaldavia.tiqetsapp.databinding.ModuleMoreToExploreButtonBinding

class MoreToExploreButtonViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<MoreToExploreButton, ModuleMoreToExploreButtonBinding>(MoreToExploreButton::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMoreToExploreButtonBinding {
        return ModuleMoreToExploreButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleMoreToExploreButtonBinding, module: MoreToExploreButton, position: Int) {
        // A null image_url hides the image, yet setImageUrl is still called with null, which keeps
        // the recycled view from showing an old picture.
        binding.image.isVisible = module.image_url != null
        binding.image.setImageUrl(module.image_url)
        binding.title.text = module.title
        // The listener is replaced on every bind, so the click uses the current module.
        binding.button.setOnClickListener {
            onExploreButtonClick(this, binding, module, it)
        }
    }

    companion object {
        private fun onExploreButtonClick(
            viewHolderBinder: MoreToExploreButtonViewHolderBinder,
            binding: ModuleMoreToExploreButtonBinding,
            module: MoreToExploreButton,
            it: View?
        ) {
            // The tapped button is passed as the view, and the analytics argument is null, unlike
            // the banner and map binders.
            viewHolderBinder.listener.onAction(binding.button, module.app_url, null, null, null)
        }
    }
}
