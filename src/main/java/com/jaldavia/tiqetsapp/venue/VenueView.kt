/*
 * Contract a venue screen implements: one method receives the full presentation model, and the
 * others are one-off commands to scroll, open the description, lightbox, date picker or gallery,
 * share a link, or open comparison.
 */
package com.jaldavia.tiqetsapp.venue

import android.view.View
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import kotlinx.datetime.LocalDate

interface VenueView {
    fun onPresentationModel(presentationModel: VenuePresentationModel)
    fun scrollToUiModule(position: Int)
    fun showFullDescription(descriptionBoxData: DescriptionBox)
    /**
     * view and event are nullable, so a caller may open the lightbox without a source view or an
     * analytics event.
     */
    fun showLightbox(items: List<LightboxItem>, position: ScreenPosition, view: View?, event: AnalyticsEvent?)
    fun showDatePickerCalendar(initialDate: LocalDate?)
    fun shareUrl(title: String, url: String)
    fun showGallery(galleryData: GalleryData)
    /**
     * startDate may be null when no date is chosen; productsSelectedForComparison lists the
     * products to compare.
     */
    fun showCompareScreen(startDate: LocalDate?, productsSelectedForComparison: List<String>)
}
