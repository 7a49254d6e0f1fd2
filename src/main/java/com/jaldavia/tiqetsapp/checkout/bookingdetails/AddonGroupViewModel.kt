/*
 * Holds immutable display data for one add-on group, and its equality lets AddonGroupView skip
 * unchanged models.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.AddonGroupCategory

data class AddonGroupViewModel(
    val addonGroupId: String,
    val category: AddonGroupCategory?,
    val title: String,
    val imageUrl: String?,
    val description: String?,
    val addons: List<VariantViewModel>,
)
