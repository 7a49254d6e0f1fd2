/*
 * Finds or creates a badge view inside one tab of a bottom navigation bar, and marks it with a tag
 * so that later calls return the same view.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldavia.tiqetsapp.R

private const val TAG_BOTTOM_NAV_BADGE = "bottomnav_badge"

@SuppressLint("RestrictedApi")
fun BottomNavigationView.addOrGetBadgeViewForTab(tabIndex: Int): View {
    // Assumes the menu view is the bar's first child and each tab is an item view; any other
    // layout throws a ClassCastException.
    val bottomNavigationMenu = getChildAt(0) as BottomNavigationMenuView
    val tabItem = bottomNavigationMenu.getChildAt(tabIndex) as BottomNavigationItemView
    return tabItem.children
        .find { it.tag == TAG_BOTTOM_NAV_BADGE }
        ?: LayoutInflater.from(context).inflate(
            R.layout.notification_badge_layout, tabItem, false
        ).apply {
            tag = TAG_BOTTOM_NAV_BADGE
            // A new badge starts hidden until a caller changes its visibility.
            visibility = View.GONE
        }.also {
            // Attached here rather than by inflate, so the chain returns the badge, not the tab.
            tabItem.addView(it)
        }
}
