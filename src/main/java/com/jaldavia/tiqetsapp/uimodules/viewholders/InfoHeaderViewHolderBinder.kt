/*
 * Binds Header modules, but only those of INFO type, into a title and subtitle layout.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.databinding.ModuleInfoHeaderBinding

object InfoHeaderViewHolderBinder : BaseModuleViewHolderBinder<Header, ModuleInfoHeaderBinding>(Header::class.java) {
    override fun canBind(uiModule: PresentableUiModule): Boolean {
        // Besides the class check, the header type must be INFO, so other header types fall
        // through to other binders.
        return uiModule is Header && uiModule.header_type === Header.Type.INFO
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleInfoHeaderBinding {
        return ModuleInfoHeaderBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleInfoHeaderBinding, module: Header, position: Int) {
        binding.title.text = module.title
        binding.subtitle.text = module.subtitle
        // The subtitle is hidden only when it is null; an empty string keeps it visible.
        binding.subtitle.isVisible = module.subtitle != null
    }
}
