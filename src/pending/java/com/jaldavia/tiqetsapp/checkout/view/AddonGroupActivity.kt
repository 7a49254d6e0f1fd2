/*
 * Shows one add-on group's image, title and description on a full screen, taking the group from
 * the launching intent. The layout is drawn behind the system bars, and window insets pad the
 * toolbar container at the top and the scroll view at the bottom. With an image, the app bar fades
 * as the content scrolls and the title is set once. Without one, the image is hidden, the toolbar
 * gets a solid background and elevation, the scroll view is pushed below the toolbar, and the
 * toolbar title appears only after the in-content title scrolls away.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.databinding.ActivityAddonGroupBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setAutoFadingAppBar
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class AddonGroupActivity : AppCompatActivity() {

    companion object {
        private const val ARG_ADDON_GROUP = "ARG_ADDON_GROUP"

        /**
         * Start the screen through this intent, because onCreate casts the extra back to an
         * AddonGroup with no fallback.
         */
        fun newIntent(context: Context, addonGroup: ProductDetails.AddonGroup): Intent =
            Intent(context, AddonGroupActivity::class.java).apply {
                putExtra(ARG_ADDON_GROUP, addonGroup)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, makes this cast throw, so the activity needs
        // the intent built by newIntent.
        val addonGroup = intent.getParcelableExtra<Parcelable>(ARG_ADDON_GROUP) as ProductDetails.AddonGroup
        val binding = ActivityAddonGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // Only the edge of each view that faces a system bar is replaced; the other three paddings
        // are read back and kept.
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbarContainer.setPadding(
                binding.toolbarContainer.paddingLeft, insets.systemWindowInsetTop,
                binding.toolbarContainer.paddingRight, binding.toolbarContainer.paddingBottom
            )
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft, binding.scrollView.paddingTop,
                binding.scrollView.paddingRight, insets.systemWindowInsetBottom
            )
        }
        if (addonGroup.image != null) {
            setAutoFadingAppBar(
                toolbarContainer = binding.toolbarContainer,
                toolbar = binding.toolbar,
                contentScrollingHelper = binding.scrollView.scrollingHelper()
            )
            setTitle(addonGroup.title)
            binding.image.isVisible = true
        } else {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The title shows only while the scroll offset is past the bottom of the in-content
            // title view. For example, with that bottom at 120 px, scrollY 150 shows the title and
            // scrollY 100 clears it.
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.toolbar.title =
                    if (scrollY > binding.title.bottom) addonGroup.title
                    else null
            })
            // The toolbar container's bottom is only meaningful after layout, so it is read now
            // when a valid layout exists and otherwise on the next layout pass.
            if (binding.toolbarContainer.isLaidOut && !binding.toolbarContainer.isLayoutRequested) {
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    binding.toolbarContainer.bottom,
                    binding.scrollView.paddingRight,
                    binding.scrollView.paddingBottom
                )
            } else {
                binding.toolbarContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing itself makes the padding update run once rather than on every
                        // later layout.
                        v.removeOnLayoutChangeListener(this)
                        binding.scrollView.setPadding(
                            binding.scrollView.paddingLeft,
                            binding.toolbarContainer.bottom,
                            binding.scrollView.paddingRight,
                            binding.scrollView.paddingBottom
                        )
                    }
                })
            }
            binding.toolbarContainer.setBackgroundColor(resolveColor(R.attr.colorToolbar))
            binding.toolbarContainer.elevation = resources.getDimension(R.dimen.elevation_medium)
            binding.image.isVisible = false
        }
        binding.image.setImageUrl(addonGroup.image)
        binding.title.text = addonGroup.title
        binding.description.text = addonGroup.description
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
