/*
 * Binds a search section header, showing the title and a clear button. The button's visibility and
 * click handler follow the module's show_clear_button flag, and a tap calls the constructor's
 * callback.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchSectionHeader
import com.jaldavia.tiqetsapp.databinding.ModuleSearchSectionHeaderBinding

class SearchSectionHeaderViewHolderBinder(
    private val onClearSearchButtonClicked: () -> Unit,
) : BaseModuleViewHolderBinder<SearchSectionHeader, ModuleSearchSectionHeaderBinding>(
    SearchSectionHeader::class.java,
) {
    override fun onBindView(binding: ModuleSearchSectionHeaderBinding, module: SearchSectionHeader, position: Int) {
        // Both branches set the listener and the visibility, so a view bound again after showing
        // the button neither keeps a stale handler nor stays visible.
        if (module.show_clear_button) {
            binding.clearButton.setOnClickListener { onClearSearchButtonClicked() }
            binding.clearButton.isVisible = true
        } else {
            binding.clearButton.setOnClickListener(null)
            binding.clearButton.isVisible = false
        }
        binding.title.text = module.title
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleSearchSectionHeaderBinding {
        return ModuleSearchSectionHeaderBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    }
}
