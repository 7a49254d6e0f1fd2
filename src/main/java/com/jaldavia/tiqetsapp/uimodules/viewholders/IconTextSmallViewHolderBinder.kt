/*
 * Binds IconText modules styled SMALL through the shared IconTextViewBinder, but restyles the text
 * view at inflate time. The restyling sets a small start margin, a medium sans-serif face,
 * vertical centring, a 16sp size and a 20sp line height. Because this runs in inflate rather than
 * bind, every row from this binder keeps that styling across recycling.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleIconTextBinding
import com.jaldavia.tiqetsapp.uimodules.IconText
import com.jaldavia.tiqetsapp.uimodules.binders.IconTextViewBinder
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.spToPx
import kotlin.math.roundToInt

object IconTextSmallViewHolderBinder : SimpleModuleViewHolderBinder<IconText, ModuleIconTextBinding>(IconTextViewBinder, IconText::class.java) {

    /**
     * Only an explicit SMALL matches; a null style goes to the medium binder.
     */
    override fun canBind(uiModule: PresentableUiModule) = uiModule is IconText
            && uiModule.style == IconText.Style.SMALL

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        super.inflate(layoutInflater, parent).apply {
            textView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
            textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            textView.gravity = Gravity.CENTER_VERTICAL
            // The float textSize setter uses sp units, while lineHeight takes pixels, so 20sp is
            // converted and rounded.
            textView.textSize = 16f
            textView.lineHeight = context.spToPx(20f).roundToInt()
        }

}
