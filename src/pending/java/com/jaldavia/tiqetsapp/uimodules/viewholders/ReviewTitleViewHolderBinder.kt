/*
 * Binds a review title: an optional star rating and a text line.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleReviewTitleBinding
import com.jaldavia.tiqetsapp.uimodules.ReviewTitle

object ReviewTitleViewHolderBinder : BaseModuleViewHolderBinder<ReviewTitle, ModuleReviewTitleBinding>(
    ReviewTitle::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleReviewTitleBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleReviewTitleBinding, module: ReviewTitle, position: Int) {
        with(binding) {
            // A null stars value gives a rating of 0 and a hidden bar. For example, 4.5f shows the
            // bar at 4.5 and null hides it.
            reviewTitleRating.rating = module.stars ?: 0f
            reviewTitleRating.isVisible = module.stars != null
            reviewTitleText.text = module.text
        }
    }
}
