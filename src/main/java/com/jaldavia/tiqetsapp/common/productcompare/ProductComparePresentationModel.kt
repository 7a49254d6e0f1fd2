/*
 * Holds one immutable snapshot of a product comparison screen: a loading flag, the compared
 * product ids, an ordered list of typed rows and optional error text.
 */
package com.jaldavia.tiqetsapp.common.productcompare

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.base.view.PriceViewModel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel

data class ProductComparePresentationModel(
    val showLoading: Boolean,
    val productIds: List<String>,
    val rows: List<Row>,
    val error: StringDesc?,
) {
    /**
     * Data rows wrap lists, while WhatsIncludedTitle and MoreInfoLinks carry nothing, so they are
     * singleton objects.
     */
    sealed interface Row {
        data class Headers(val data: List<Header>) : Row
        object WhatsIncludedTitle : Row
        data class WhatsIncludedItems(val data: List<List<WhatsIncludedItem>>) : Row
        data class KeyDetails(val data: List<List<String>>) : Row
        /**
         * A null entry means no availability label at that position.
         */
        data class Availabilities(val data: List<AvailabilityLabel?>) : Row
        object MoreInfoLinks : Row
    }

    /**
     * Either a product summary, whose image, tag, rating and price may be null, or the
     * AddProductButton.
     */
    sealed interface Header {
        data class ProductHeader(
            val title: String,
            val imageUrl: String?,
            val tagLabel: TagLabel?,
            val rating: Rating?,
            val price: PriceViewModel?,
        ) : Header

        object AddProductButton : Header
    }
}
