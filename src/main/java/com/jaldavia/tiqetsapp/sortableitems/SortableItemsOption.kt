/*
 * Models list rows as headers or selectable options, each deciding whether another row is the same
 * item.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction

sealed class SortableItemsOption : VisuallyComparable {

    data class Header(val title: String) : SortableItemsOption() {
        /**
         * Headers match only a Header with an equal title.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            this == other
    }

    data class Item(
        val option: SortableItemsAction.Selection.Option,
        val isEnabled: Boolean,
        val isSelected: Boolean,
    ) : SortableItemsOption() {
        /**
         * Identity ignores isEnabled and isSelected, so toggling them keeps the same row with
         * changed content.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            other is Item && option == other.option
    }
}
