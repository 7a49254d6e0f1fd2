/*
 * Fills five star-rating bars, from five stars down to one, with their fill amounts and count
 * labels. It also builds an accessibility description from the labels. The description is set only
 * when every label parses as a whole number; otherwise it is cleared.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleReviewBarsBinding
import com.jaldavia.tiqetsapp.uimodules.ReviewBars
import com.jaldavia.tiqetsapp.util.extension.context
import kotlin.math.roundToInt

object ReviewBarsViewHolderBinder :
    BaseModuleViewHolderBinder<ReviewBars, ModuleReviewBarsBinding>(ReviewBars::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleReviewBarsBinding =
        ModuleReviewBarsBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleReviewBarsBinding, module: ReviewBars, position: Int) {
        // Each fill value is scaled by 100 and rounded to an integer progress. For example, 0.436
        // becomes 44.
        binding.fiveStarsBar.progress = (module.five_bar_fill * 100).roundToInt()
        binding.fourStarsBar.progress = (module.four_bar_fill * 100).roundToInt()
        binding.threeStarsBar.progress = (module.three_bar_fill * 100).roundToInt()
        binding.twoStarsBar.progress = (module.two_bar_fill * 100).roundToInt()
        binding.oneStarBar.progress = (module.one_bar_fill * 100).roundToInt()
        binding.fiveStarsCount.text = module.five_label
        binding.fourStarsCount.text = module.four_label
        binding.threeStarsCount.text = module.three_label
        binding.twoStarsCount.text = module.two_label
        binding.oneStarCount.text = module.one_label

        // All five labels must parse, or the whole description becomes null. For example, labels
        // "12", "3", "0", "1", "2" give five lines, the first describing 12 reviews with 5 stars.
        binding.root.contentDescription = try {
            // The list order, five stars first, matters because 5 - index turns positions 0..4
            // into star counts 5..1. Each count both picks the plural form and fills the first
            // format argument.
            listOf(
                module.five_label.toInt(),
                module.four_label.toInt(),
                module.three_label.toInt(),
                module.two_label.toInt(),
                module.one_label.toInt(),
            )
                .mapIndexed { index, reviewBarRating ->
                    binding.context.resources.getQuantityString(
                        R.plurals.review_bar_description,
                        reviewBarRating,
                        reviewBarRating,
                        5 - index
                    )
                }
                .joinToString(separator = "\n")
        } catch (e: NumberFormatException) {
            // In case any of the labels is not reviews count but something else
            null
        }
    }
}
