/*
 * Runs the map screen's navigation through the host fragment and forwards every ErrorNavigation
 * call to the supplied delegate. One method opens a product screen with shared-element transition
 * options. The other starts the location request screen for a result, so the host must route that
 * result back to the presenter's onActivityResult.
 */
package com.jaldavia.tiqetsapp.discovery.productmap

import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.LocationRequestActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.map.data.MapProduct
import com.jaldavia.tiqetsapp.product.view.ProductActivity

class HomeMapNavigation(
        private val fragment: Fragment,
        private val errorNavigation: ErrorNavigation
) : ErrorNavigation by errorNavigation {

    /**
     * requireContext and requireActivity throw when the fragment is detached, so call this only
     * while it is attached.
     */
    fun goToMapProduct(mapProduct: MapProduct, sharedElement: View?) {
        fragment.startActivity(
                ProductActivity.newIntent(fragment.requireContext(), mapProduct),
                ProductActivity.bundleForSharedElement(fragment.requireActivity(), sharedElement)
        )
    }

    fun requestLocationPrerequisites(requestCode: Int) {
        fragment.startActivityForResult(
                LocationRequestActivity.newIntent(fragment.requireContext(), Analytics.LocationRequestSource.MAP_TAB),
                requestCode
        )
    }
}
