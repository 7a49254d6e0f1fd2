/*
 * Shows a titled horizontal carousel of medium image cards. Inflate hides the show-all view,
 * installs an items adapter with the action listener and fixes the item width. Each bind sets the
 * title and hands only the module's items to the adapter.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.base.view.RecyclerViewItemWidthHelper
import com.jaldavia.tiqetsapp.databinding.ModuleCardCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.ImageCardMediumCarousel
import com.jaldavia.tiqetsapp.uimodules.adapters.ImageCardMediumCarouselItemsAdapter
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import kotlin.math.roundToInt

class ImageCardMediumCarouselViewHolderBinder(private val listener: UiModuleActionListener) : BaseModuleViewHolderBinder<ImageCardMediumCarousel, ModuleCardCarouselBinding>(ImageCardMediumCarousel::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleCardCarouselBinding.inflate(layoutInflater, parent, false).apply {
            cardShowAllView.visibility = View.GONE
            cardsCarouselView.adapter = ImageCardMediumCarouselItemsAdapter(listener)
            // The 240dp width is converted to pixels before the helper receives it, for example
            // 720 px on a 3x density screen. It is applied once per inflated view.
            RecyclerViewItemWidthHelper.fixedMultipleItemsWidth(cardsCarouselView, context.dpToPx(240f).roundToInt())
        }

    override fun onBindView(binding: ModuleCardCarouselBinding, module: ImageCardMediumCarousel, position: Int) {
        with(binding) {
            cardTitleView.text = module.title
            (cardsCarouselView.adapter as? ImageCardMediumCarouselItemsAdapter)?.onDataChanged(module.items)
        }
    }
}
