/*
 * A fragment that only shows the loading layout and has no logic of its own.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.jaldavia.tiqetsapp.databinding.FragmentLoadingBinding

internal class LoadingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout {
        // The layout is inflated without a parent, and the fragment framework attaches the
        // returned root.
        return FragmentLoadingBinding.inflate(inflater).root
    }

    companion object {
        fun newInstance(): LoadingFragment = LoadingFragment()
    }
}
