/*
 * Lets a MapProduct serve as an item for the map clustering library by forwarding position, title
 * and snippet from the wrapped product.
 */
package com.jaldavia.tiqetsapp.map.data

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Adapter to use [MapProduct] as a map cluster item.
 */
data class MapProductClusterItem(val mapProduct: MapProduct) : ClusterItem {

    /**
     * The position comes from the cached latLng, so it reflects the geolocation the product had
     * when it was constructed.
     */
    override fun getPosition(): LatLng {
        return mapProduct.latLng
    }

    override fun getSnippet(): String? {
        return mapProduct.subtitle
    }

    override fun getTitle(): String {
        return mapProduct.title
    }
}
