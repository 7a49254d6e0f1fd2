/*
 * Binds a review overview module, showing the star value twice: once as text through formatRating
 * and once as the rating bar's value. The subtitle goes through toLowerCaseForUi before display,
 * and this binder sets no click listeners.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.common.uimodules.remote.ReviewOverview
import com.jaldavia.tiqetsapp.databinding.ModuleReviewOverviewBinding
import com.jaldavia.tiqetsapp.util.extension.formatRating
import com.jaldavia.tiqetsapp.util.extension.toLowerCaseForUi

class ReviewOverviewViewHolderBinder : BaseModuleViewHolderBinder<
    ReviewOverview,
    ModuleReviewOverviewBinding
>(moduleClass = ReviewOverview::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleReviewOverviewBinding {
        return ModuleReviewOverviewBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleReviewOverviewBinding,
        module: ReviewOverview,
        position: Int
    ) {
        binding.ratingText.text = module.stars.formatRating()
        binding.ratingStars.rating = module.stars
        binding.subtitle.text = module.subtitle.toLowerCaseForUi()
    }
}
