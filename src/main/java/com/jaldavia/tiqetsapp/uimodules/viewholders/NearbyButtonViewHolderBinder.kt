/*
 * Binds the "nearby" button module: it shows the module's title and makes the whole view
 * clickable. A click goes to the discover presenter and passes the title, not a URL.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleNearbyButtonBinding
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.uimodules.NearbyButton

class NearbyButtonViewHolderBinder(
    private val presenter: DiscoverPresenter
) : BaseModuleViewHolderBinder<NearbyButton, ModuleNearbyButtonBinding>(NearbyButton::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleNearbyButtonBinding {
        return ModuleNearbyButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleNearbyButtonBinding, module: NearbyButton, position: Int) {
        // The listener is set again on every bind so that a recycled view sends the title of its
        // current module.
        binding.root.setOnClickListener { _ -> onButtonClicked(this, module) }
        binding.titleTextView.text = module.title
    }

    companion object {

        private fun onButtonClicked(binder: NearbyButtonViewHolderBinder, module: NearbyButton) {
            // The presenter gets only the title string; nothing else from the module is passed
            // along.
            binder.presenter.onNearbyButtonClicked(module.title)
        }
    }
}
