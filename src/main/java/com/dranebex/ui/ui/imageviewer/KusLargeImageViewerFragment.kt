/*
 * Shows one image full-screen from the URL in the "current_image_url" argument. It falls back to
 * an error drawable when the load fails, and the close button navigates up. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dranebex.ui.ui.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentImageViewerBinding

/**
 * An image of the conversation on the whole screen, to zoom with a pinch.
 */
internal class KusLargeImageViewerFragment : Fragment() {

    private var _binding: KusFragmentImageViewerBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentImageViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument passes null as the URL to Glide, and a failed load shows the error
        // outline drawable.
        Glide.with(this)
            .load(arguments?.getString("current_image_url"))
            .error(R.drawable.ic_kus_error_outline)
            .into(binding.imageView)
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
}
