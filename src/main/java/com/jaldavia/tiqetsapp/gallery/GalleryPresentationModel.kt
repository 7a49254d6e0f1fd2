/*
 * Gallery screen state: loading flag, selected filter, optional error, rows, and the empty-results
 * title and message.
 */
package com.jaldavia.tiqetsapp.gallery

data class GalleryPresentationModel(
    val showLoading: Boolean,
    val activeFilter: GalleryFilter,
    val error: String?,
    val items: List<GalleryListItem>,
    val noResults: NoResults?,
) {

    data class NoResults(
        val title: String,
        val message: String,
    )
}
