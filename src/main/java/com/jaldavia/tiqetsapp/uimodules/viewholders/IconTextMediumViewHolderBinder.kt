/*
 * Reuses IconTextViewBinder for IconText modules whose style is MEDIUM or unset, so a null style
 * lands on this medium layout.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconText
import com.jaldavia.tiqetsapp.uimodules.binders.IconTextViewBinder

object IconTextMediumViewHolderBinder : SimpleModuleViewHolderBinder<IconText, ModuleIconTextBinding>(IconTextViewBinder, IconText::class.java) {

    override fun canBind(uiModule: PresentableUiModule) = uiModule is IconText
            && (uiModule.style == null || uiModule.style == IconText.Style.MEDIUM)
}
