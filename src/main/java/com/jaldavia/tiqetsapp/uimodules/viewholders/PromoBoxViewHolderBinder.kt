/*
 * Binds a PromoBox module into its inflated layout. The icon is shown only when the module has an
 * icon type. The text view gets one combined string: the promo part is styled with a medium
 * sans-serif typeface and a green theme colour, and the secondary part keeps the view's default
 * style.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModulePromoBoxBinding
import com.jaldavia.tiqetsapp.uimodules.PromoBox
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor

object PromoBoxViewHolderBinder : BaseModuleViewHolderBinder<PromoBox, ModulePromoBoxBinding>(PromoBox::class.java) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModulePromoBoxBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModulePromoBoxBinding, module: PromoBox, position: Int) {
        binding.iconImageView.isVisible = module.icon_type != null
        // When icon_type is null, resource 0 is set, which clears any image a recycled binding
        // still shows.
        binding.iconImageView.setImageResource(module.icon_type?.drawableId ?: 0)
        binding.textView.text = SpannableString(module.promo_text + module.secondary_text).apply {
            // Both spans cover only the promo part. For example, "Save 10%" plus " today" styles
            // just the first 8 characters.
            setSpan(TypefaceSpan("sans-serif-medium"), 0, module.promo_text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(binding.context.resolveColor(R.attr.colorOnBackgroundGreen)), 0, module.promo_text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
