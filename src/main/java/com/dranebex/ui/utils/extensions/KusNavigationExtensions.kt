/*
 * Keeps one NavHostFragment per bottom navigation tab, each with its own back stack, in one
 * container. Hosts are created or found by index-based tags, and only the selected tab's host is
 * attached and primary. Tapping a tab swaps the attached host and publishes its controller, and
 * tapping the current tab pops it to its start. Deep links are offered to every host, and the tab
 * that handles one is selected through the same tap path.
 */
package com.dranebex.ui.utils.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per tab, each keeping its own back stack: the selected tab's host is
 * attached and primary, the others are detached. Each menu item's id is the id of its graph.
 *
 * @param navGraphIds the tabs' graphs with the start arguments of each
 * @return the NavController of the selected tab
 */
internal fun BottomNavigationView.setupWithNavController(
    navGraphIds: Map<Int, Bundle?>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    // Maps each graph id, which is also the menu item id, to its host's fragment tag. It is filled
    // in the setup loop below.
    val graphIdToTag = mutableMapOf<Int, String>()
    // Holds the controller of the selected tab, updated on setup and on every tab switch.
    val selectedNavController = MutableLiveData<NavController>()

    // Set before the tabs, so a deep link's tab is selected through it as a tap would be.
    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        // Items whose id has no host are rejected, so the selection does not change.
        val selectedTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        val selected = fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment
        fragmentManager.beginTransaction().apply {
            // Detaches every other tab's host, which keeps its back stack, and attaches only the
            // chosen one.
            graphIdToTag.values.filter { it != selectedTag }.forEach { tag ->
                fragmentManager.findFragmentByTag(tag)?.let(::detach)
            }
            attach(selected)
            setPrimaryNavigationFragment(selected)
            // Allows the fragment manager to reorder and optimise the detach and attach operations
            // together.
            setReorderingAllowed(true)
        }.commit()
        selectedNavController.value = selected.navController
        true
    }

    navGraphIds.entries.forEachIndexed { index, (navGraphId, arguments) ->
        val tag = "bottomNavigation#$index"
        // Reuses a host that already exists under the tag, for example after recreation, so its
        // back stack survives.
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, arguments, containerId)
        // The graph's own id is used, since menu items are matched against it.
        val graphId = host.navController.graph.id
        graphIdToTag[graphId] = tag
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            // commitNow makes the attach or detach take effect before the next tab is set up.
            fragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow()
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
        // Each host is offered the intent. When a host other than the selected one handles it,
        // setting selectedItemId fires the listener above and switches tabs.
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    // Selecting the current tab again goes back to the start of its graph.
    setOnItemReselectedListener { item ->
        val host = graphIdToTag[item.itemId]?.let(fragmentManager::findFragmentByTag) as? NavHostFragment
        // Pops without removing the start destination itself, so the tab ends at its graph start.
        host?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }

    // The value is already set when the selected tab's host was set up or a deep link switched
    // tabs.
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    arguments: Bundle?,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
    // Builds a host for the graph with its start arguments.
    val host = NavHostFragment.create(navGraphId, arguments)
    // commitNow makes the host findable by tag and gives it a NavController before the caller
    // reads its graph.
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}
