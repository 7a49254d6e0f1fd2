/*
 * Binds Header modules of the TITLE type, showing the title and, when present, the subtitle.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.databinding.ModuleTitleHeaderBinding

object TitleHeaderViewHolderBinder : BaseModuleViewHolderBinder<Header, ModuleTitleHeaderBinding>(
    Header::class.java
) {
    /**
     * This replaces the class-only check, so Header modules of other types are left to other
     * binders; the module must be a Header and also have header_type TITLE.
     */
    override fun canBind(uiModule: PresentableUiModule): Boolean =
        uiModule is Header && uiModule.header_type == Header.Type.TITLE

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleTitleHeaderBinding = ModuleTitleHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleTitleHeaderBinding, module: Header, position: Int) {
        binding.title.text = module.title
        binding.subtitle.text = module.subtitle
        // Set on every bind, so a recycled row hides a subtitle it showed for an earlier module.
        binding.subtitle.isVisible = module.subtitle != null
    }
}
