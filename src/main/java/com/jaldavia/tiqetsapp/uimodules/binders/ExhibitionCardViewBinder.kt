/*
 * Creates and fills exhibition card views whose look depends on the card style fixed at
 * construction. Inflation sets the card's outer margins once per view. Each bind sets the width
 * from the card shape and style, loads the image, fills the texts, shows the wish-list button with
 * its overlay and sends taps to the action listener. Both steps read the same style, so one binder
 * instance suits lists of a single orientation.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.databinding.ModuleExhibitionCardBinding
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.updateWishListButton

import kotlin.math.roundToInt

class ExhibitionCardViewBinder(
    private val style: CardStyle,
    private val actionListener: UiModuleActionListener,
    private val wishListButtonListener: UiModuleWishListButtonListener?,
) {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup): ModuleExhibitionCardBinding =
        ModuleExhibitionCardBinding.inflate(inflater, parent, false).also { binding ->
            when (style) {
                // Horizontal cards get 4 dp at each side and 8 dp above and below, so neighbouring
                // cards sit 8 dp apart.
                CardStyle.IN_HORIZONTAL_LIST -> {
                    // The cast needs the inflated root to carry margin layout params. Assigning
                    // them back makes the view apply the new margins.
                    val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = binding.context.dpToPx(4f).roundToInt()
                    layoutParams.marginEnd = binding.context.dpToPx(4f).roundToInt()
                    layoutParams.topMargin = binding.context.dpToPx(8f).roundToInt()
                    layoutParams.bottomMargin = binding.context.dpToPx(8f).roundToInt()
                    binding.root.layoutParams = layoutParams
                }

                // Vertical cards get 16 dp at the sides and bottom but no top margin, so stacked
                // cards are 16 dp apart.
                CardStyle.IN_VERTICAL_LIST -> {
                    val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = binding.context.dpToPx(16f).roundToInt()
                    layoutParams.marginEnd = binding.context.dpToPx(16f).roundToInt()
                    layoutParams.bottomMargin = binding.context.dpToPx(16f).roundToInt()
                    binding.root.layoutParams = layoutParams
                }
            }
        }

    fun bind(binding: ModuleExhibitionCardBinding, module: ExhibitionCard, button: WishListButton?) =
        with(binding) {
            // The top gradient overlay is shown only when a wish-list button is given.
            imageGradientOverlayTop.isVisible = button != null
            wishListButton.updateWishListButton(button, wishListButtonListener)

            // Portrait cards always use the portrait width. Medium or unspecified shapes fill the
            // row in a vertical list and take twice the portrait width in a horizontal one, for
            // example 300 px when the portrait dimension is 150 px.
            val width = when (module.shape_type) {
                ExhibitionCard.Shape.PORTRAIT -> resources.getDimensionPixelSize(R.dimen.exhibition_portrait_width)
                ExhibitionCard.Shape.MEDIUM, null -> {
                    when (style) {
                        CardStyle.IN_VERTICAL_LIST -> ViewGroup.LayoutParams.MATCH_PARENT
                        CardStyle.IN_HORIZONTAL_LIST ->
                            resources.getDimensionPixelSize(R.dimen.exhibition_portrait_width) * 2
                    }
                }
            }
            // The width is written on every bind so a view bound earlier to a card of another
            // shape does not keep its old width.
            root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply { this.width = width }
            imageView.setImageUrl(module.image_url)
            title.text = module.title
            subtitle.text = module.subtitle
            // The subtitle and sub-image title are hidden when null, so they take no space.
            subtitle.isVisible = module.subtitle != null
            subImageTitle.text = module.subimage_title
            subImageTitle.isGone = module.subimage_title == null

            // A tap reports the card root, not the clicked container, with the app URL, image URL
            // and event, and passes null as the second-to-last argument.
            cardContainer.setOnClickListener { view ->
                binding.root.let { layout ->
                    actionListener.onAction(layout, module.app_url, null, module.image_url, module.amplitude_event)
                }
            }
        }
}
