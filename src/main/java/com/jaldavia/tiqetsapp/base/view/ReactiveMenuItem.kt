/*
 * Keeps a data value and a MenuItem that can arrive in either order, and applies the update
 * callback whenever both are present. Data set before any item is bound is stored and applied once
 * bindMenuItem runs; each later update is applied to the bound item right away.
 */
package com.jaldavia.tiqetsapp.base.view

import android.view.MenuItem
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.util.extension.drawableRes
import com.jaldavia.tiqetsapp.util.extension.titleRes

class ReactiveMenuItem<T : Any?>(
    defaultData: T,
    private val updateMenuItem: (MenuItem, T) -> Unit,
) {

    private var menuItem: MenuItem? = null

    private var data: T = defaultData

    private fun checkMenuItem() {
        // Does nothing while no item is bound; the stored data is then applied when setMenuItem
        // runs.
        menuItem?.let { menuItem -> updateMenuItem(menuItem, data) }
    }

    private fun setData(value: T) {
        data = value
        checkMenuItem()
    }

    private fun setMenuItem(value: MenuItem) {
        menuItem = value
        checkMenuItem()
    }

    /**
     * Hands back the same item, so the call can be used inline where a MenuItem is expected.
     */
    fun bindMenuItem(item: MenuItem): MenuItem {
        setMenuItem(item)
        return item
    }

    fun update(newData: T) {
        setData(newData)
    }

    companion object {
        fun forWishListIcon(): ReactiveMenuItem<WishListIcon?> =
            ReactiveMenuItem(null) { item, icon ->
                icon?.drawableRes?.let(item::setIcon)
                icon?.titleRes?.let(item::setTitle)
                // A null icon hides the item and skips setIcon and setTitle, so the item keeps its
                // last icon and title until it is shown again.
                item.isVisible = icon != null
            }
    }
}
