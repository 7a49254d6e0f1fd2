/*
 * Keeps a fixed set of tab fragments in one container. init adds them all hidden, and show then
 * makes exactly one of them visible. fragments starts as the FragmentManager's current fragments
 * until init replaces it. show and get find fragments by exact class and hand them over in
 * runOnCommit callbacks, so callers receive them after the transaction is applied.
 */
package com.jaldavia.tiqetsapp.util.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Helper class for managing the tabbed fragment view state
 */
class TabbedFragmentsHelper(private val fragmentManager: FragmentManager) {
    private var fragments: List<Fragment> = fragmentManager.fragments
    private var currentFragment: Fragment? = null

    fun <F : Fragment> get(clazz: KClass<out F>, onFragmentReady: (F) -> Unit) {
        fragmentManager
            .beginTransaction()
            .runOnCommit {
                @Suppress("UNCHECKED_CAST")
                onFragmentReady(fragments.firstOrNull { it::class == clazz } as F)
            }
            .commit()
    }

    fun init(@IdRes containerId: Int, fragments: List<Fragment>) {
        this.fragments = fragments
        fragmentManager
            .beginTransaction()
            .apply {
                fragments.forEach {
                    add(containerId, it)
                    hide(it)
                }
            }
            .commit()
    }

    /**
     * Only a current fragment that implements BackPressedFragment can consume back; otherwise this
     * returns false.
     */
    fun onBackPressed(): Boolean = (currentFragment as? BackPressedFragment)?.onBackPressed() ?: false

    fun show(clazz: KClass<out Fragment>, onFragmentReady: (Fragment) -> Unit) {
        // An unknown class is ignored, and reselecting the current tab returns early without
        // calling onFragmentReady.
        val fragment = fragments.firstOrNull { it::class == clazz } ?: return
        if (currentFragment == fragment) return
        currentFragment = fragment
        fragmentManager
            .beginTransaction()
            .run {
                fragments.forEach {
                    if (it == fragment) {
                        show(it)
                    } else {
                        hide(it)
                    }
                }
                runOnCommit {
                    onFragmentReady(fragment)
                }
            }.commit()
    }
}
