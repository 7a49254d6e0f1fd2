/*
 * Turns a menu item click into a call on a static handler of one of three classes, passing the
 * stored owner cast to that class and returning the handler's boolean.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import android.view.MenuItem;

import androidx.lifecycle.i0_2;

import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentView;

// Shared menu click listener; kind selects which owner handles the click.
public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final i0_2 owner;
    /**
     * Neither argument is checked here, so a kind that does not match the owner's type only shows
     * up when a click arrives.
     */
    public MenuItemClickDispatcher(i0_2 owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 goes to SortableItemsOptionsFragment and 1 to TripOrderActivity. Any other value,
        // negative ones included, goes to WishListFragmentView, and a mismatched owner makes the
        // cast throw ClassCastException.
        switch (this.kind) {
            case 0: {
                return SortableItemsOptionsFragment.onOptionsMenuItemClicked((SortableItemsOptionsFragment) this.owner, menuItem);
            }
            case 1: {
                return TripOrderActivity.onLanguageMenuItemClick((TripOrderActivity) this.owner, menuItem);
            }
            default: {
                return WishListFragmentView.onEditMenuItemClicked((WishListFragmentView) this.owner, menuItem);
            }
        }
    }
}
