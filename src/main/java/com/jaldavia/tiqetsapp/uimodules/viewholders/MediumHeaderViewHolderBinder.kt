/*
 * Binds only medium-style headers, writing the header title into a single text view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.databinding.ModuleMediumHeaderBinding

object MediumHeaderViewHolderBinder : BaseModuleViewHolderBinder<Header, ModuleMediumHeaderBinding>(Header::class.java) {

    /**
     * The base type is Header, but a Header of any other header_type is refused here, so the class
     * alone does not decide the match.
     */
    override fun canBind(uiModule: PresentableUiModule): Boolean {
        return uiModule is Header && uiModule.header_type == Header.Type.MEDIUM
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleMediumHeaderBinding {
        return ModuleMediumHeaderBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleMediumHeaderBinding, module: Header, position: Int) {
        binding.mediumHeader.text = module.title
    }
}
