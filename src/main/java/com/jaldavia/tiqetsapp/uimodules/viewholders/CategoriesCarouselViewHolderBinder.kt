/*
 * Renders a CategoriesCarousel module as a grid of category buttons: at most three rows of at most
 * four buttons each, with extra rows or buttons dropped. onBindView hands the trimmed rows to
 * ensureChildViewBindings on the container with bindRow as the binder. bindRow does the same for
 * its buttons with bindButton. Each button shows an illustration picked from its icon, plus its
 * title. Taps on buttons that carry an app_url go to the UiModuleActionListener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleCategoriesCarouselBinding
import com.jaldavia.tiqetsapp.databinding.ViewCategoriesCarouselButtonBinding
import com.jaldavia.tiqetsapp.databinding.ViewCategoriesCarouselRowBinding
import com.jaldavia.tiqetsapp.uimodules.CategoriesCarousel
import com.jaldavia.tiqetsapp.uimodules.CategoriesCarouselIcon
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class CategoriesCarouselViewHolderBinder(private val listener: UiModuleActionListener) :
    BaseModuleViewHolderBinder<CategoriesCarousel, ModuleCategoriesCarouselBinding>(CategoriesCarousel::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = ModuleCategoriesCarouselBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleCategoriesCarouselBinding,
        module: CategoriesCarousel,
        position: Int
    ) {
        // Example: a module with five rows binds only its first three, per MAX_ROWS.
        binding.container.ensureChildViewBindings(
            module.rows.take(MAX_ROWS),
            ViewCategoriesCarouselRowBinding::inflate,
            bind = ::bindRow,
        )
    }

    private fun bindRow(binding: ViewCategoriesCarouselRowBinding, row: CategoriesCarousel.Row) {
        binding.root.ensureChildViewBindings(
            row.buttons.take(MAX_BUTTONS_PER_ROW),
            ViewCategoriesCarouselButtonBinding::inflate,
            bind = ::bindButton,
        )
    }

    private fun bindButton(binding: ViewCategoriesCarouselButtonBinding, button: CategoriesCarousel.Button) {
        // A null icon hides the image; drawableRes then returns 0 instead of an illustration.
        binding.image.isVisible = button.icon != null
        binding.image.setImageResource(drawableRes(button.icon))
        binding.title.text = button.title
        // The listener is attached even without an app_url; onButtonClick ignores those taps.
        binding.root.setOnClickListener { view ->
            onButtonClick(button, binding, view)
        }
        // Must come after setOnClickListener, which marks the view clickable; this resets it to
        // false when there is no app_url.
        binding.root.isClickable = button.app_url != null
    }

    @DrawableRes
    private fun drawableRes(icon: CategoriesCarouselIcon?): Int = when (icon) {
        CategoriesCarouselIcon.CARD -> R.drawable.illustration_category_card
        CategoriesCarouselIcon.ANCIENT_TEMPLE -> R.drawable.illustration_category_ancient_temple
        CategoriesCarouselIcon.CASTLE -> R.drawable.illustration_category_castle
        CategoriesCarouselIcon.BINOCULARS -> R.drawable.illustration_category_binoculars
        CategoriesCarouselIcon.NEMO -> R.drawable.illustration_category_nemo
        CategoriesCarouselIcon.PAINTING -> R.drawable.illustration_category_painting
        CategoriesCarouselIcon.PULMAN -> R.drawable.illustration_category_pulman
        CategoriesCarouselIcon.BOAT -> R.drawable.illustration_category_boat
        CategoriesCarouselIcon.FAMILY -> R.drawable.illustration_category_family
        CategoriesCarouselIcon.HELICOPTER -> R.drawable.illustration_category_helicopter
        CategoriesCarouselIcon.KAYAK -> R.drawable.illustration_category_kayak
        CategoriesCarouselIcon.MASKS -> R.drawable.illustration_category_masks
        CategoriesCarouselIcon.PLATE -> R.drawable.illustration_category_plate
        CategoriesCarouselIcon.ROLLERCOSTER -> R.drawable.illustration_category_rollercoaster
        CategoriesCarouselIcon.SPA -> R.drawable.illustration_category_spa
        CategoriesCarouselIcon.STADIUM -> R.drawable.illustration_category_stadium
        CategoriesCarouselIcon.TEMPLE -> R.drawable.illustration_category_temple
        // TOUR_OPERATOR is drawn with the tour guide illustration.
        CategoriesCarouselIcon.TOUR_OPERATOR -> R.drawable.illustration_category_tour_guide
        CategoriesCarouselIcon.TREES -> R.drawable.illustration_category_trees
        CategoriesCarouselIcon.UMBRELLA -> R.drawable.illustration_category_umbrella
        null -> 0
    }

    /**
     * Passes a tap to the listener with the button's root view, its app_url and its
     * amplitude_event_interacted value, and null for the other two arguments. Does nothing when
     * there is no app_url.
     */
    private fun onButtonClick(
        button: CategoriesCarousel.Button,
        binding: ViewCategoriesCarouselButtonBinding,
        view: View,
    ) {
        button.app_url?.let {
            listener.onAction(binding.root, it, null, null, button.amplitude_event_interacted)
        }
    }

    companion object {
        /**
         * These caps apply in onBindView and bindRow; a module with more rows or buttons shows
         * only the first ones.
         */
        private const val MAX_ROWS = 3
        private const val MAX_BUTTONS_PER_ROW = 4
    }
}
