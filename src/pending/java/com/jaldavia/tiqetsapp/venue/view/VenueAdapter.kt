/*
 * Supplies the venue screen's list of UI modules, extending DefaultModulesAdapter with the view's
 * lifecycle, the presenter in two constructor slots, and the image loader. It adds binders for the
 * image slider, hero header, date picker, description box, no-network error and venue product card
 * rows. Two helpers find a module by its type in `modules` and act on the attached RecyclerView,
 * either smooth-scrolling to the date picker or showing an image in the slider. Both return
 * without effect when the adapter has no RecyclerView.
 */
package com.jaldavia.tiqetsapp.venue.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.OffsetSmoothScroller
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.uimodules.BaseImageSlider
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.DatePickerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DescriptionBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeroHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCardMappedViewHolderBinder
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.venue.VenuePresentationModel
import com.jaldavia.tiqetsapp.venue.VenuePresenter

@ActivityScope
class VenueAdapter(
    view: PresenterView<VenuePresentationModel>,
    presenter: VenuePresenter,
    imageLoader: ImageLoader,
    toolbar: View,
    localeHelper: LocaleHelper,
    sharedElementName: String
) : DefaultModulesAdapter(
    view.lifecycle,
    presenter,
    presenter,
    imageLoader,
    null
) {

    /**
     * Held in a field rather than created inline because showSliderImage must call showImage on
     * this same binder instance.
     */
    private val imageSliderViewHolderBinder =
        ImageSliderViewHolderBinder(presenter, sharedElementName)

    override val additionalBinders = listOf(
        imageSliderViewHolderBinder,
        HeroHeaderViewHolderBinder(toolbar, null),
        DatePickerViewHolderBinder(presenter, localeHelper),
        DescriptionBoxViewHolderBinder(presenter),
        NoNetworkErrorViewHolderBinder(presenter),
        VenueProductCardMappedViewHolderBinder(presenter)
    )

    /**
     * Smooth-scrolls so the date picker row lands at `offset`; with modules [hero, slider, date
     * picker] the target position is 2.
     */
    fun scrollDatePickerToTop(offset: Int) {
        val recyclerView = recyclerView ?: return
        // indexOfFirst yields -1 when no date picker module is present; takeIf turns that into
        // null so the method returns instead of scrolling to an invalid position.
        val datePickerPosition = modules.indexOfFirst { module -> module is DatePickerMapper.Module }
            .takeIf { it > -1 }
            ?: return
        val smoothScroller = OffsetSmoothScroller(recyclerView.context, offset, -1)
        smoothScroller.targetPosition = datePickerPosition
        // With no layout manager set, no scroll is started.
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun showSliderImage(imagePosition: Int) {
        val sliderPosition = modules.indexOfFirst { module -> module is BaseImageSlider }

        // findViewHolderForAdapterPosition returns null when the slider row is not currently laid
        // out, and then no image is shown.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(sliderPosition) ?: return
        imageSliderViewHolderBinder.showImage(viewHolder, imagePosition)
    }

}
