package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutDetails(
    val id: CheckoutId,
    val variantLanguages: List<CheckoutDetails.LanguageOption>,
    val timeslotSelection: CheckoutDetails.TimeslotSelection?,
    val thumbnail: String?,
) : Parcelable {

    @Parcelize
    data class AddonGroup(
        val id: String,
        val categoryName: String?,
        val title: String,
        val image: String?,
        val thumbnail: String?,
        val description: String?,
        val variantIds: List<String>?,
    ) : Parcelable {

        // Resolved from the raw category name; null when the group has no category.
        val category: AddonGroupCategory?
            get() = categoryName?.let { AddonGroupCategory.forName(it) }
    }

    /**
     * Parcelable so the detail can be passed through Android bundles and intents.
     */
    @Parcelize
    data class AddonProductDetail(
        val id: String,
        val title: String,
        val tagline: String,
        val thumbnail: String,
        val variantLanguages: List<LanguageOption>,
        val timeslotSelection: TimeslotSelection,
    ) : Parcelable {

        val hasTimeslotPicker get() = timeslotSelection is TimeslotSelection.TimeslotPicker
        /**
         * True only for a non-empty list; a product with no language variants needs no language
         * choice.
         */
        val hasVariantLanguages get() = variantLanguages.isNotEmpty()

        /**
         * Null whenever the selection is Single; a TimeslotPicker with an empty list yields an
         * empty list, not null, so callers can tell "no picker" from "picker with nothing to
         * pick".
         */
        val timeslotPickerTimeslotsOrNull get() = (timeslotSelection as? TimeslotSelection.TimeslotPicker)?.timeslots

        sealed interface TimeslotSelection : Parcelable {
            @Parcelize
            data class Single(
                val timeslot: SingleAddonProductTimeslot?,
            ) : TimeslotSelection

            @Parcelize
            data class TimeslotPicker(
                val timeslots: List<AddonProductTimeslot>,
            ) : TimeslotSelection
        }
    }

}
