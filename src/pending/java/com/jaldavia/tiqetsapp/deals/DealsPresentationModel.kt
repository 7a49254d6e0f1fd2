/*
 * Carries one flag telling the fragment whether to show deals.
 */
package com.jaldavia.tiqetsapp.deals

data class DealsPresentationModel(
    val showDeals: Boolean,
)
