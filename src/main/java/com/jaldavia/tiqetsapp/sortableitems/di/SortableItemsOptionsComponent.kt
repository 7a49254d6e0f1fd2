/*
 * Declares a child-scoped subcomponent that injects SortableItemsOptionsFragment. Its factory
 * needs a non-null selectionKey and a saved-state Bundle, which may be null.
 */
package com.jaldavia.tiqetsapp.sortableitems.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment
import dagger.Subcomponent

@SortableItemsChildScope
@Subcomponent
interface SortableItemsOptionsComponent {

    interface Factory {
        fun create(
            selectionKey: String,
            savedInstanceState: Bundle?,
        ): SortableItemsOptionsComponent
    }

    fun inject(fragment: SortableItemsOptionsFragment)
}
