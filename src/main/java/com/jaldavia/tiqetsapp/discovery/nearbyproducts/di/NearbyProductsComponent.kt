/*
 * Provides the dependency graph for the nearby-products screen. Its factory takes the activity,
 * the presenter's view, the saved state and the sortable list's starting options. The built
 * component injects the activity and hands out a factory for the nested sortable items component.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsScope

@SortableItemsScope
interface NearbyProductsComponent {
    fun inject(activity: NearbyProductsActivity)

    fun sortableItemsFactory(): SortableItemsComponent.Factory

    interface Factory {
        /**
         * The title, content type, toggle and filter are nullable, so callers can leave them
         * unset. The listener receives the sortable list's state changes.
         */
        fun create(
            activity: NearbyProductsActivity,
            view: PresenterView<NearbyProductsPresentationModel>,
            savedInstanceState: Bundle?,
            initialTitle: String?,
            mode: SortableItemsMode,
            initialContentType: SortableItemsContentType?,
            preselectedToggle: String?,
            preselectedFilter: JaldaviaUrlAction.SortableItems.Filter?,
            listener: SortableItemsListener,
        ): NearbyProductsComponent
    }
}
