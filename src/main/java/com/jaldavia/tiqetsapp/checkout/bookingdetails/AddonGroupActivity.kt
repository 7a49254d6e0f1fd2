/*
 * Shows one CheckoutDetails.AddonGroup taken from the launch intent: its image, title and
 * description in a scroll view drawn behind the system bars. When the group has an image, the
 * auto-fading app bar follows the scrolling. Otherwise a fallback toolbar is used: its title
 * appears once the in-page title scrolls away, and the scroll view is padded to start below it.
 * newIntent builds the intent that onCreate reads.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.databinding.ActivityAddonGroupBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class AddonGroupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and later use the typed overload, while older versions cast the untyped
        // result. The trailing !! throws when the extra is missing or is not an AddonGroup.
        val addonGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_ADDON_GROUP, CheckoutDetails.AddonGroup::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARG_ADDON_GROUP) as? CheckoutDetails.AddonGroup
        }!!
        val binding = ActivityAddonGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // Keep the toolbars below the status bar and the scroll content above the navigation bar
        binding.root.doOnApplySystemBarsInsets { windowInsets ->
            with(binding.autoFadingAppBar.toolbar) {
                setPadding(
                    paddingLeft,
                    windowInsets.top,
                    paddingRight,
                    paddingBottom
                )
            }
            with(binding.fallbackToolbar) {
                setPadding(
                    paddingLeft,
                    windowInsets.top,
                    paddingRight,
                    paddingBottom
                )
            }
            with(binding.scrollView) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    windowInsets.bottom
                )
            }
        }

        // The image decides which toolbar is used. Each branch hides the other toolbar and makes
        // its own the support action bar before setDisplayHomeAsUpEnabled runs below.
        if (addonGroup.image != null) {
            binding.fallbackToolbar.visibility = View.GONE
            setSupportActionBar(binding.autoFadingAppBar.toolbar)
            binding.autoFadingAppBar.attach(binding.scrollView.scrollingHelper())
            title = addonGroup.title
            binding.image.visibility = View.VISIBLE
        } else {
            binding.autoFadingAppBar.visibility = View.GONE
            setSupportActionBar(binding.fallbackToolbar)
            // Example: with the title's bottom at 240 px, scrollY 250 puts the group title in the
            // toolbar, and scrolling back to 240 clears it.
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.fallbackToolbar.title = if (scrollY > binding.title.bottom) {
                    addonGroup.title
                } else {
                    null
                }
            }

            // The toolbar's bottom is only known after layout, so the padding is applied now if
            // the toolbar is already laid out, and otherwise on its next layout pass. Without
            // this, the content would start underneath the toolbar.
            if (binding.fallbackToolbar.isLaidOut && !binding.fallbackToolbar.isLayoutRequested) {
                (binding.scrollView as View).updatePadding(
                    top = binding.fallbackToolbar.bottom
                )
            } else {
                binding.fallbackToolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself means the padding is taken from the first layout only.
                        v.removeOnLayoutChangeListener(this)
                        (binding.scrollView as View).updatePadding(
                            top = binding.fallbackToolbar.bottom
                        )
                    }
                })
            }

            binding.image.visibility = View.GONE
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            // Runs in both branches; without an image the view is already hidden.
            image.setImageUrl(addonGroup.image)
            title.text = addonGroup.title
            description.text = addonGroup.description
        }
    }

    /**
     * The up arrow closes this screen rather than opening a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val ARG_ADDON_GROUP = "ARG_ADDON_GROUP"

        /**
         * Stores the group under ARG_ADDON_GROUP, the key that onCreate reads back.
         */
        fun newIntent(context: Context, addonGroup: CheckoutDetails.AddonGroup): Intent =
            Intent(context, AddonGroupActivity::class.java)
                .putExtra(
                    ARG_ADDON_GROUP,
                    addonGroup
                )
    }
}
