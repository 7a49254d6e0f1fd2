/*
 * Shows an exhibition page on the shared simple-page screen and adds two behaviours: restoring the
 * gallery image after the lightbox returns, and sending Up to the owning venue. newIntent packs
 * the page arguments into extras. inject reads them back to build the component, and
 * onSupportNavigateUp reads the venue id.
 */
package com.jaldavia.tiqetsapp.exhibition.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter
import com.jaldavia.tiqetsapp.exhibition.di.ExhibitionComponent
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.simple.view.SimplePageActivity
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.util.extension.doOnMapExitSharedElements
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.postponeEnterTransitionUntilLayout
import com.jaldavia.tiqetsapp.util.extension.workAroundMissingClassLoader
import com.jaldavia.tiqetsapp.venue.VenueActivity

class ExhibitionActivity : SimplePageActivity() {

    override lateinit var presenter: ExhibitionPresenter

    override lateinit var moduleAdapter: ExhibitionModuleAdapter

    /**
     * Builds the component from the id, title and image URLs inherited from the base class, plus
     * the source-page extra. It then injects presenter and moduleAdapter, which stay unset until
     * this runs.
     */
    override fun inject(savedInstanceState: Bundle?) {
        val factory: ExhibitionComponent.Factory = MainApplication.activityComponent(this).exhibitionComponentFactory()
        factory.create(
            exhibitionId = areaId,
            exhibitionTitle = areaTitle,
            imageUrls = imageUrls,
            sourcePage = intent.getStringExtra(EXTRA_SOURCE_PAGE),
            savedInstanceState = savedInstanceState,
            lifecycle = lifecycle,
            view = this,
        ).inject(this)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        workAroundMissingClassLoader(data)
        // Runs only when the lightbox returns a screen position. The enter transition waits for
        // layout, the slider shows that image, and that image view is mapped as the shared element
        // so the animation lands on it.
        LightboxActivity.getResultScreenPosition(data)?.let { screenPosition ->
            val uiModulesView = binding.uiModulesView
            postponeEnterTransitionUntilLayout(uiModulesView)
            ImageSliderViewHolderBinder.showImage(uiModulesView, screenPosition)
            doOnMapExitSharedElements { map ->
                map(
                    "FULLSCREEN_GALLERY_SHARED_ELEMENT",
                    ImageSliderViewHolderBinder.getImage(uiModulesView, screenPosition),
                )
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val intent = intent
        val venueId = intent.getStringExtra(EXTRA_VENUE_ID)
        // Only with a venue id and needsUpNavigation true does Up open the venue screen, finish
        // this one and return true; otherwise the base handling applies.
        return if (venueId != null && needsUpNavigation()) {
            startActivity(VenueActivity.newIntent(this, venueId))
            finishAfterTransition()
            true
        } else super.onSupportNavigateUp()
    }

    companion object {
        private const val EXTRA_VENUE_ID = "EXTRA_VENUE_ID"
        private const val EXTRA_SOURCE_PAGE = "EXTRA_SOURCE_PAGE"

        fun newIntent(
            context: Context,
            id: String,
            venueId: String?,
            title: String?,
            imageUrls: List<String>,
            sourcePage: String?,
        ): Intent {
            // Adds the venue id and source page to the base intent; either may be null.
            return SimplePageActivity.newIntent(context, ExhibitionActivity::class.java, id, title, imageUrls).apply {
                putExtra(EXTRA_VENUE_ID, venueId)
                putExtra(EXTRA_SOURCE_PAGE, sourcePage)
            }
        }
    }
}
