/*
 * Binds a hero title whose size variant picks the text size, line height and vertical gravity. It
 * also keeps the root's top padding below the toolbar view given at construction. Binding sets
 * only the text and styling; the padding is wired once in inflate, through a layout callback
 * registered with the toolbar.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleHeroTitleBinding
import com.jaldavia.tiqetsapp.uimodules.HeroTitle
import com.jaldavia.tiqetsapp.uimodules.HeroTitle.Size
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.doWhileAttachedOnLayout
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.spToPx
import kotlin.math.roundToInt

class HeroTitleViewHolderBinder(
    private val toolbar: View,
) : BaseModuleViewHolderBinder<HeroTitle, ModuleHeroTitleBinding>(HeroTitle::class.java) {

    override fun onBindView(binding: ModuleHeroTitleBinding, module: HeroTitle, position: Int) {
        binding.heroTitle.text = module.title
        // textSize takes sp values, so DEFAULT gives 32sp text on a 40sp line and SMALL gives 20sp
        // on a 24sp line.
        binding.heroTitle.textSize = when (module.size) {
            Size.DEFAULT -> 32f
            Size.SMALL -> 20f
        }
        // setLineHeight takes whole pixels, so the sp height is converted with spToPx and then
        // rounded.
        binding.heroTitle.setLineHeight(
            binding.context.spToPx(
                when (module.size) {
                    Size.DEFAULT -> 40f
                    Size.SMALL -> 24f
                }
            ).roundToInt()
        )
        // DEFAULT titles sit at the bottom of their box, and SMALL ones at the top.
        binding.heroTitle.gravity = when (module.size) {
            Size.DEFAULT -> Gravity.BOTTOM
            Size.SMALL -> Gravity.TOP
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleHeroTitleBinding {
        val binding = ModuleHeroTitleBinding.inflate(layoutInflater, parent, false)

        val margin = binding.resources.getDimensionPixelOffset(R.dimen.margin_extra_small)
        binding.root.doWhileAttachedOnLayout(toolbar) {
            // For example, a callback view whose bottom is at 120px, with a 16px margin, gives
            // 136px of top padding.
            val newTopPadding = it.bottom + margin
            // Padding is reset only when it changes, because setPadding requests a new layout and
            // repeating it on every layout pass would be redundant work.
            if (binding.root.paddingTop != newTopPadding) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    newTopPadding,
                    binding.root.paddingRight,
                    binding.root.paddingBottom
                )
            }
        }

        return binding
    }
}
