/*
 * Closed set of data-free singleton states for the nearby-products screen, so a view can handle
 * them exhaustively.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts

sealed class NearbyProductsViewModel {
    object Empty : NearbyProductsViewModel()

    object NoLocationPermission : NearbyProductsViewModel()
    object NoResults : NearbyProductsViewModel()
    object NoLocationService : NearbyProductsViewModel()
    object Results : NearbyProductsViewModel()
}
