/*
 * Screen that shows nearby items through a child SortableItemsFragment or, when location is
 * unavailable or nothing was found, an info panel with an action button. onCreate builds the DI
 * component and injects the presenter. The presenter's NearbyProductsPresentationModel drives
 * onPresentationModel, which sets toolbar elevation, fills the info panel and attaches or detaches
 * the list fragment. Fragment state changes, saved state and location-request results are all
 * forwarded back to the presenter.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.databinding.ActivityNearbyProductsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel.Info.NO_LOCATION_PERMISSION
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel.Info.NO_LOCATION_SERVICE
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel.Info.NO_RESULTS
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresenter
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponentProvider
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity
import com.jaldavia.tiqetsapp.util.ui.FragmentHolder

class NearbyProductsActivity : AppCompatActivity(), PresenterView<NearbyProductsPresentationModel>, SortableItemsListener, SortableItemsComponentProvider {

    /**
     * Assigned by component.inject in onCreate, so it must not be touched before onCreate runs.
     */
    internal lateinit var presenter: NearbyProductsPresenter

    private lateinit var component: NearbyProductsComponent
    private lateinit var binding: ActivityNearbyProductsBinding
    private lateinit var sortableItemsFragmentHolder: FragmentHolder<SortableItemsFragment>
    /**
     * Registered during construction because activity result launchers must be registered before
     * the activity is started; results arrive in onLocationRequestResult.
     */
    private val locationRequestLauncher = registerForActivityResult(LocationRequestActivity.Contract()) { onLocationRequestResult(it) }

    /**
     * Only reports to the presenter that the location request has finished.
     */
    private fun onLocationRequestResult(granted: Boolean) {
        presenter.onLocationPrerequisitesRequested()
    }

    /**
     * Child SortableItemsFragment gets its DI factory here, so component must already exist when
     * the fragment asks for it.
     */
    override val sortableItemsFactory: SortableItemsComponent.Factory
        get() = component.sortableItemsFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built and injected before super.onCreate, because fragments restored inside
        // super.onCreate may already read sortableItemsFactory; savedInstanceState and the
        // possibly null initial title from the intent go into the component.
        component = MainApplication.activityComponent(this).nearbyProductsComponentFactory().create(this, this, savedInstanceState, intent.getStringExtra(
            EXTRA_INITIAL_TITLE), SortableItemsMode.Nearby, null, null, null, this)
        component.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityNearbyProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // Content is drawn behind the system bars, so the toolbar is padded by the top inset and
        // the info panel by the bottom inset to stay clear of them.
        binding.root.doOnApplySystemBarsInsets {
            binding.toolbar.updatePadding(top = it.top)
            binding.infoContainer.updatePadding(bottom = it.bottom)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // onPresentationModel uses this holder to add the list fragment to fragmentContainer or
        // remove it; the lambda creates the instance.
        sortableItemsFragmentHolder = FragmentHolder(supportFragmentManager, R.id.fragmentContainer) { SortableItemsFragment.newInstance() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that later comes back to onCreate and is
        // passed to the component.
        presenter.onSaveInstanceState(outState)
    }

    override fun onSortableItemsStateChange(sortableItemsState: SortableItemsListener.State) {
        presenter.onSortableItemsStateChange(sortableItemsState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation is true, the home discover tab is started first; the activity
        // then always finishes and reports the event handled.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getDiscoverTabIntent(this))
        }
        finish()
        return true
    }

    override fun onPresentationModel(presentationModel: NearbyProductsPresentationModel) = with(presentationModel) {
        // getDimension returns pixels; without the flag the toolbar is flat at 0f.
        val toolbarElevation = if (hasToolbarElevation) resources.getDimension(R.dimen.elevation_medium) else 0f
        binding.toolbar.elevation = toolbarElevation

        // With info null the panel is hidden, and every branch below sets resource 0, null text or
        // a null listener so nothing from a previous model remains.
        binding.infoContainer.isVisible = info != null
        binding.infoImage.setImageResource(when (info) {
            null -> 0
            // Both location problems share one illustration; only the texts and button actions
            // differ.
            NO_LOCATION_PERMISSION, NO_LOCATION_SERVICE -> R.drawable.illustration_no_location
            NO_RESULTS -> R.drawable.illustration_search
        })
        binding.infoTitle.text = when (info) {
            null -> null
            NO_LOCATION_PERMISSION -> getString(R.string.nearby_products_no_permission_title)
            NO_LOCATION_SERVICE -> getString(R.string.nearby_products_no_location_title)
            NO_RESULTS -> getString(R.string.nearby_products_no_results_title)
        }
        binding.infoSubtitle.text = when (info) {
            null -> null
            NO_LOCATION_PERMISSION -> getString(R.string.nearby_products_no_permission_subtitle1)
            NO_LOCATION_SERVICE -> getString(R.string.nearby_products_no_location_subtitle)
            NO_RESULTS -> getString(R.string.nearby_products_no_results_subtitle)
        }
        binding.infoButton.text = when (info) {
            null -> null
            NO_LOCATION_PERMISSION -> getString(R.string.nearby_products_no_permission_go_to_permissions_button_text)
            NO_LOCATION_SERVICE -> getString(R.string.nearby_products_no_location_go_to_settings_button_text)
            NO_RESULTS -> getString(R.string.nearby_products_no_results_button_text)
        }
        // The button's action follows info: grant permission, enable location service, or choose a
        // destination.
        binding.infoButton.setOnClickListener(when (info) {
            null -> null
            NO_LOCATION_PERMISSION -> { _: View -> presenter.onGrantPermissionClick() }
            NO_LOCATION_SERVICE -> { _: View -> presenter.onEnableServiceClick() }
            NO_RESULTS -> { _: View -> presenter.onChooseDestinationClick() }
        })

        // The list fragment is attached only while showSortableItems is true.
        sortableItemsFragmentHolder.addOrRemoveFragment(showSortableItems)
    }

    fun requestLocationPrerequisites() {
        // NEARBY tags the request's analytics source; the outcome comes back through
        // locationRequestLauncher to onLocationRequestResult.
        locationRequestLauncher.launch(Analytics.LocationRequestSource.NEARBY, null)
    }


    companion object {
        private const val EXTRA_INITIAL_TITLE = "EXTRA_INITIAL_TITLE"

        /**
         * initialTitle may be null; onCreate reads it back under EXTRA_INITIAL_TITLE and passes it
         * to the component.
         */
        fun newIntent(context: Context, initialTitle: String?): Intent {
            val intent = Intent(context, NearbyProductsActivity::class.java)
            intent.putExtra(EXTRA_INITIAL_TITLE, initialTitle)
            return intent
        }
    }

}
