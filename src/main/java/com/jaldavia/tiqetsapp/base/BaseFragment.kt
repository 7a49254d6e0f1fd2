/*
 * Base fragment whose UI is built and owned by a BaseFragmentView made in onCreateView. The
 * fragment holds that view object until onDestroyView. It forwards hidden-state changes, the
 * force-suspend flag and low-memory calls to it, so the view can re-evaluate its suspendable
 * lifecycle.
 */
package com.jaldavia.tiqetsapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    private var fragmentView: BaseFragmentView? = null

    var forceViewLifecycleSuspended: Boolean = false
        set(value) {
            field = value
            fragmentView?.updateLifecycle()
        }

    abstract fun onCreateFragmentView(): BaseFragmentView

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return onCreateFragmentView()
            .also { fragmentView = it }
            .root
            .also {
                // The root gets a full-size layout only when the view object left it without
                // params, so it fills the container.
                if (it.layoutParams == null) {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentView = null
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentView?.updateLifecycle()
    }

    @CallSuper
    override fun onLowMemory() {
        super.onLowMemory()
        fragmentView?.onLowMemory()
    }
}
