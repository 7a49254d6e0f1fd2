/*
 * Binds only Header modules whose header_type is SMALL, to a layout that shows just the header
 * title.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.databinding.ModuleSmallHeaderBinding

object SmallHeaderViewHolderBinder : BaseModuleViewHolderBinder<Header, ModuleSmallHeaderBinding>(
    Header::class.java
) {

    /**
     * This narrows the class-only match. A Header of any other header_type returns false here,
     * even though Header is the module class passed to the base.
     */
    override fun canBind(uiModule: PresentableUiModule) = uiModule is Header
            && uiModule.header_type == Header.Type.SMALL

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSmallHeaderBinding =
        ModuleSmallHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleSmallHeaderBinding, module: Header, position: Int) {
        binding.smallHeader.text = module.title
    }
}
