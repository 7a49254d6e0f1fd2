/*
 * Holds the display data, enabled flag and add-on view models for one add-on group, identified by
 * addonGroupId.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.checkout.data.ProductDetails

data class AddonGroupViewModel(
        val addonGroupId: String,
        val category: ProductDetails.AddonGroup.Category?,
        val title: String,
        val imageUrl: String?,
        val description: String?,
        val isEnabled: Boolean,
        val addons: List<AddonViewModel>)
