/*
 * Binds the review sorting button, with its label taken from the module's title resolved against
 * the view's context. Each tap builds a new popup menu that lists the module's sorting options in
 * order. Picking an entry passes that entry's position in sorting_options to the constructor
 * callback, so the caller maps the index back to an option.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import com.jaldavia.tiqetsapp.common.uimodules.local.ReviewSortingButton
import com.jaldavia.tiqetsapp.databinding.ModuleReviewSortingButtonBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.toString

class ReviewSortingButtonViewHolderBinder(
    private val onSortingOptionSelected: (Int) -> Unit
) : BaseModuleViewHolderBinder<
    ReviewSortingButton,
    ModuleReviewSortingButtonBinding
>(moduleClass = ReviewSortingButton::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleReviewSortingButtonBinding {
        return ModuleReviewSortingButtonBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleReviewSortingButtonBinding,
        module: ReviewSortingButton,
        position: Int
    ) {
        binding.root.text = module.title.toString(binding.context)
        binding.root.setOnClickListener {
            PopupMenu(binding.context, binding.root).also { popupMenu ->
                module.sorting_options.forEachIndexed { index, option ->
                    popupMenu.menu
                        .add(option.title)
                        .setOnMenuItemClickListener {
                            // Returning true marks the menu item click as handled.
                            onSortingOptionSelected(index)
                            true
                        }
                }
            }.show()
        }
    }
}
