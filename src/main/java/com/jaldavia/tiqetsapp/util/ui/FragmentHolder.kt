/*
 * Keeps at most one fragment in a container. It creates and adds the fragment when asked to be
 * visible and removes it when not. At construction it picks up a fragment already attached to the
 * container, so a second copy isn't added.
 */
package com.jaldavia.tiqetsapp.util.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A utility class that provides basic fragment holder handling.
 */
class FragmentHolder<T : Fragment>(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    createFragment: () -> T
) {

    private val createFragment: () -> T = createFragment

    var fragment: T? = null
        private set

    init {
        // Get an initial fragment instance (if there is one)
        fragment = fragmentManager.findFragmentById(containerId) as T?
    }

    /**
     * Calls that repeat the current state do nothing, because the branch is chosen by whether a
     * fragment is held.
     */
    fun addOrRemoveFragment(visible: Boolean) {
        // A local copy lets the null checks smart-cast the mutable property.
        val fragment = fragment
        if (visible && fragment == null) {
            val newFragment = createFragment()
            this.fragment = newFragment
            val transaction = fragmentManager.beginTransaction()
            transaction.add(containerId, newFragment)
            transaction.commit()
        } else if (!visible && fragment != null) {
            this.fragment = null
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }
}
