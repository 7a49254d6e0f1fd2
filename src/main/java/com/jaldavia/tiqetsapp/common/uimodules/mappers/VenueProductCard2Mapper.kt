/*
 * Turns a remote ApiVenueProductCard2 into a VenueProductCard2 by copying its fields. It also adds
 * state passed to the constructor: the loading flag, whether comparing is shown and which product
 * ids are selected for comparison. Package products get at most three detail rows, plus a plural
 * label counting the rows left out. Other products keep every detail row and get no label.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.PluralsRes
import com.jaldavia.tiqetsapp.common.desc
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueProductCard2

class VenueProductCard2Mapper(
    private val isLoading: Boolean,
    private val showCompare: Boolean,
    private val productsSelectedForComparison: List<String>,
) : UiModuleMapper<ApiVenueProductCard2>(ApiVenueProductCard2::class) {
    override fun onMap(
        module: ApiVenueProductCard2,
        isFirstInList: Boolean,
        nextModuleIsSameType: Boolean
    ): VenueProductCard2 {
        // Can be zero or negative: 5 details give 2, while 2 details give -1 and so no label.
        val remainingThingsToDo =
            module.details.size - MAX_PACKAGE_DETAIL_ROWS
        return VenueProductCard2(
            productId = module.product_id,
            title = module.title,
            rating = module.rating,
            availability = module.availability,
            imageUrl = module.image_url,
            tagLabel = module.tag_label,
            isLoading = isLoading,
            checkMarksForBullets = module.is_package,
            details = if (module.is_package) {
                // take does not fail on short lists, so 2 details stay as 2 rows.
                module.details.take(MAX_PACKAGE_DETAIL_ROWS)
            } else {
                module.details
            },
            moreThingsToDoLabel = if (module.is_package && remainingThingsToDo > 0) {
                PluralsRes.N_OTHER_TOP_THINGS_TO_DO.desc(
                    remainingThingsToDo,
                    remainingThingsToDo
                )
            } else {
                null
            },
            showBottomSeparator = nextModuleIsSameType,
            showCompare = showCompare,
            isSelectedForCompare = productsSelectedForComparison.contains(module.product_id),
            prediscountPrice = module.prediscount_price,
            price = module.price,
            discount = module.discount,
            appUrl = module.app_url,
            amplitudeEventInteracted = module.amplitude_event_interacted
        )
    }

    companion object {
        /**
         * Applies only to package cards; non-package cards show all their detail rows.
         */
        private const val MAX_PACKAGE_DETAIL_ROWS = 3
    }
}
