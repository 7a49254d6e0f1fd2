/*
 * Shows a stack of enum-keyed screens in one container. Each key in the stack keeps a fragment,
 * but only the top one is shown and the others are hidden. Fragments whose keys leave the stack
 * are removed. show compares the new stack with the previous one and applies the changes in one
 * transaction, with a back or forward animation. Fragments are tagged by key name, so fragments
 * already in the FragmentManager are picked up again at construction.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.view.accessibility.AccessibilityEvent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jaldavia.tiqetsapp.R

class FragmentScreenStack<T : Enum<T>>(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    allKeys: Iterable<T>,
    private val getTransition: (T) -> ScreenTransition,
    private val createFragment: (T) -> Fragment
) {

    /**
     * Starts as null, so the first show always commits, without animation because oldTop is null.
     */
    private var stack: List<T>? = null
    private var fragments: Map<T, Fragment> =
        allKeys.mapNotNull { key -> fragmentManager.findFragmentByTag(getTag(key))?.let { key to it } }
            .toMap()

    private fun getTag(item: T) = "FragmentScreenStack#${item.name}"

    fun show(stack: List<T>) {
        if (this.stack == stack) return
        val oldFragments = fragments
        val oldTop: T? = this.stack?.lastOrNull()
        val newTop: T? = stack.lastOrNull()

        val transaction = fragmentManager.beginTransaction()

        // If the new top already has a fragment, the change counts as going back and uses the old
        // top's transition. Otherwise it is forward with the new top's transition. Going from [A,
        // B] to [A] plays B's transition backwards.
        if (oldTop != null && newTop != null && oldTop != newTop) {
            if (oldFragments.containsKey(newTop)) {
                setAnimation(transaction, getTransition(oldTop), goingBack = true)
            } else {
                setAnimation(transaction, getTransition(newTop), goingBack = false)
            }
        }

        val newFragments = mutableMapOf<T, Fragment>()

        // Keeps fragments whose keys are still in the stack and removes the rest.
        oldFragments.forEach { (key, fragment) ->
            if (stack.contains(key)) {
                newFragments[key] = fragment
            } else {
                transaction.remove(fragment)
            }
        }

        // A key listed twice gets only one fragment, because the map is checked first.
        stack.forEach { key ->
            if (!newFragments.containsKey(key)) {
                val fragment = createFragment(key)
                transaction.add(containerId, fragment, getTag(key))
                newFragments[key] = fragment
            }
        }

        newFragments.forEach { (key, fragment) ->
            if (key == newTop) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }

        if (newTop != null && oldTop != newTop) {
            // Runs after the commit, when the new top's view can exist to receive focus.
            transaction.runOnCommit {
                // Move accessibility focus to the new top screen
                newFragments[newTop]?.let { fragment ->
                    fragment.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }

        // The state is stored before the commit, so a repeat call with the same stack returns
        // early.
        this.stack = stack
        this.fragments = newFragments
        transaction.commit()
    }

    private fun setAnimation(
        transaction: FragmentTransaction,
        transition: ScreenTransition,
        goingBack: Boolean
    ) {
        when (transition) {
            ScreenTransition.SLIDE -> {
                if (goingBack) {
                    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0)
                } else {
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0)
                }
            }
            // Any other transition value adds no animation.
            ScreenTransition.FADE -> transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            else -> return
        }
    }

}
