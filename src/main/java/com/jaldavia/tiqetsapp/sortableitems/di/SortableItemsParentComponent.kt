/*
 * Declares the subcomponent scoped to SortableItemsScope that injects SortableItemsParentActivity.
 * It hands out the SortableItemsComponent factory, so the fragment-level components are created
 * beneath it. Its factory receives the activity's saved state along with the mode, listener and
 * initial values the screen starts from.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity
import dagger.Subcomponent

@SortableItemsScope
@Subcomponent
interface SortableItemsParentComponent {

    interface Factory {
        /**
         * Only mode and listener must be non-null; the other five parameters accept null.
         */
        fun create(
            savedInstanceState: Bundle?,
            initialTitle: String?,
            mode: SortableItemsMode,
            initialContentType: SortableItemsContentType?,
            preselectedToggle: String?,
            preselectedFilter: JaldaviaUrlAction.SortableItems.Filter?,
            listener: SortableItemsListener,
        ): SortableItemsParentComponent
    }

    fun inject(activity: SortableItemsParentActivity)
    fun sortableItemsFactory(): SortableItemsComponent.Factory
}
