/*
 * Turns one filterable product-cards API module into a list of presentable modules: a control
 * module with the filters and sort options, followed by the product cards that pass the chosen
 * filter, in the chosen sort order. onMapToList matches the constructor's selections against the
 * module's own filters and sorting options. When the main filter or sort choice finds no match, it
 * uses the first entry. filterSortAndMapToPresentable then narrows and sorts the cards and maps
 * each one with VenueProductCard2Mapper, passing the loading and comparison settings.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueFilterableProductCards
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueProductCard2

class VenueFilterableProductCardsMapper(
    private val filterSelections: FilterSelections,
    private val isLoading: Boolean,
    private val showCompare: Boolean,
    private val productsSelectedForComparison: List<String>,
) : UiModuleMapper<ApiVenueFilterableProductCards>(ApiVenueFilterableProductCards::class) {

    /**
     * All-null selections mean no explicit choice: the main filter and sort option then fall back
     * to their first entries, and no sub filter is selected.
     */
    data class FilterSelections(
        val selectedMainFilterId: String? = null,
        val selectedSubFilterId: String? = null,
        val selectedSortField: String? = null,
    )

    private fun filterSortAndMapToPresentable(
        venueProductCards: List<ApiVenueProductCard2>,
        selectedPrimaryFilter: ApiVenueFilterableProductCards.FilterItem?,
        selectedSubFilter: ApiVenueFilterableProductCards.SubFilterItem?,
        selectedSortingOption: ApiVenueFilterableProductCards.SortingOption?,
    ): List<PresentableUiModule> {

        /**
         * A matched sub filter wins over the main filter, and a filter whose product_ids is null
         * falls through to the next level, ending with all cards kept; an empty product_ids list
         * is not null, so it yields no cards.
         */
        val preFilteredVenueProductCards = selectedSubFilter
            ?.product_ids
            ?.let { productIds -> venueProductCards.filter { productIds.contains(it.product_id) } }
            ?: selectedPrimaryFilter
                ?.product_ids
                ?.let { productIds -> venueProductCards.filter { productIds.contains(it.product_id) } }
            ?: venueProductCards

        val preSortedVenueProductCards = preFilteredVenueProductCards.let {
            val sortParam = selectedSortingOption?.sort_field
            // sortedBy is ascending and stable, and missing keys count as 0f, so values 3,
            // missing, 1 come out as missing, 1, 3; with no sort option every key is 0f and the
            // API order stays.
            it.sortedBy { apiVenueProductCard ->
                when (sortParam) {
                    null -> 0f
                    else -> apiVenueProductCard.sort_fields?.get(sortParam) ?: 0f
                }
            }
        }

        val presentableModules = preSortedVenueProductCards
            .mapToPresentable(
                VenueProductCard2Mapper(
                    isLoading = isLoading,
                    showCompare = showCompare,
                    productsSelectedForComparison
                )
            )

        return presentableModules
    }

    override fun onMapToList(module: ApiVenueFilterableProductCards): List<PresentableUiModule> {

        // This is null only when filters is null or empty; an unknown or null selected id falls
        // back to the first filter.
        val selectedPrimaryFilter: ApiVenueFilterableProductCards.FilterItem? =
            module.filters?.firstOrNull { it.id == filterSelections.selectedMainFilterId }
                ?: module.filters?.firstOrNull()
        // No fallback here: an unmatched sub filter id leaves this null, so the cards are filtered
        // by the main filter alone.
        val selectedSubFilter: ApiVenueFilterableProductCards.SubFilterItem? =
            selectedPrimaryFilter?.subfilters?.firstOrNull {
                it.id == filterSelections.selectedSubFilterId
            }
        val selectedSortingOpt = module.sorting_options
            ?.firstOrNull { it.sort_field == filterSelections.selectedSortField }
            ?: module.sorting_options?.firstOrNull()

        val moduleSubList = filterSortAndMapToPresentable(
            venueProductCards = module.venue_product_cards,
            selectedPrimaryFilter = selectedPrimaryFilter,
            selectedSubFilter = selectedSubFilter,
            selectedSortingOption = selectedSortingOpt,
        )
        // The flag follows the resolved filter, so the fallback first filter shows as selected
        // even when nothing was chosen.
        val categoryFiltersList = module.filters?.map {
            VenueFilterableProductCards.Filter(
                id = it.id,
                title = it.name,
                selected = it.id == selectedPrimaryFilter?.id,
            )
        } ?: emptyList()
        val subFiltersList = selectedPrimaryFilter?.subfilters?.map {
            VenueFilterableProductCards.Filter(
                id = it.id,
                title = it.name,
                selected = it.id == selectedSubFilter?.id,
            )
        } ?: emptyList()
        val sortingOptionsList = module.sorting_options.orEmpty().map {
            VenueFilterableProductCards.SortingOption(
                title = it.title,
                sortField = it.sort_field,
            )
        }

        val customModule = listOf(
            VenueFilterableProductCards(
                mainFilters = categoryFiltersList,
                subFilters = subFiltersList,
                sortingOptions = sortingOptionsList,
                selectedSortingOptionTitle = selectedSortingOpt?.title,
                productCount = moduleSubList.size,
            )
        )

        // The filter/sort control module comes first and the product cards follow it, so
        // productCount counts exactly the cards that follow it.
        return customModule + moduleSubList
    }
}
