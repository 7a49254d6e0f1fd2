/*
 * Controls how map product markers and clusters are drawn. Every cluster uses the theme's primary
 * colour, and its size label is grouped into buckets. A group is drawn as a cluster only when the
 * default rule agrees, it holds at least five items and the host fragment's last zoom level is
 * below 10. Single markers take the selected or normal icon from the fragment, compared by product
 * id. Because the zoom level, selection and icons are all read from the fragment when a marker is
 * drawn, that fragment state must be set before rendering.
 */
package com.jaldavia.tiqetsapp.discovery.productmap.view

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.map.data.MapProductClusterItem
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import e.g.a.d.l.b as GoogleMap
import e.g.a.d.l.i.c as MarkerOptions
import e.g.f.a.c.a as Cluster
import e.g.f.a.c.c as ClusterManager
import e.g.f.a.c.e.b as DefaultClusterRenderer

class ProductClusterRenderer(
    private val mapFragment: HomeMapFragment,
    val context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<MapProductClusterItem>
) : DefaultClusterRenderer<MapProductClusterItem>(context, map, clusterManager) {
    private val clusterMinZoomThreshold = 10.0f
    private val clusterBuckets = arrayOf(5, 20, 245)
    private val clusterColor = context.resolveColor(R.attr.colorPrimary)


    override fun getColor(clusterSize: Int): Int {
        return clusterColor
    }

    /**
     * Sizes up to 5 are shown exactly. Larger sizes round down to the highest bucket they reach.
     * For example, 3 gives 3, 12 gives 5, 20 gives 20 and 300 gives 245.
     */
    override fun getBucket(cluster: Cluster<MapProductClusterItem>): Int {
        val size = cluster.size
        if (size <= clusterBuckets[0]) {
            return size
        }
        for (i in 0 until clusterBuckets.size - 1) {
            if (size < clusterBuckets[i + 1]) {
                return clusterBuckets[i]
            }
        }
        return clusterBuckets[clusterBuckets.size - 1];
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MapProductClusterItem>): Boolean {
        val negativeShouldRenderAsCluster = super.shouldRenderAsCluster(cluster)
        val clusterLargeEnough = cluster.size >= 5
        // Zooming in to 10 or beyond splits every cluster into single markers.
        val lowZoomLevel = mapFragment.lastZoomLevel < clusterMinZoomThreshold

        return negativeShouldRenderAsCluster
                && clusterLargeEnough
                && lowZoomLevel
    }

    override fun onBeforeClusterItemRendered(
        item: MapProductClusterItem,
        markerOptions: MarkerOptions?
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val isThisSelectedProduct = mapFragment.selectedProduct?.let { selectedProduct ->
            item.mapProduct.id == selectedProduct.mapProduct.id
        } ?: false

        val bitmapDescriptor = if (isThisSelectedProduct) {
            mapFragment.selectedMarkerIcon
        } else {
            mapFragment.markerIcon
        }
        markerOptions?.icon(bitmapDescriptor)
        // Puts the icon's bottom centre on the product's position, so a pin's tip marks the spot.
        markerOptions?.anchor(.5f, 1.0f)

    }
}
