/*
 * Shows one city's modules in a list, under an app bar that reacts to scrolling. onCreate inflates
 * the layout, then builds the city component from the intent extras, the lifecycle, this activity
 * as the view, the toolbar and the list, and injects the presenter and the adapter. The presenter
 * pushes CityPresentationModel into onPresentationModel, which sets the title, the map icon, the
 * modules and the background. Menu taps are forwarded to the presenter. The city id extra must be
 * present, or onCreate throws; newIntent always sets it.
 */
package com.jaldavia.tiqetsapp.city.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.city.CityPresentationModel
import com.jaldavia.tiqetsapp.city.CityPresenter
import com.jaldavia.tiqetsapp.databinding.ActivityCityBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import javax.inject.Inject

/**
 * City page: the modules of one city, with search and, once the page has one, a map in the menu.
 */
class CityActivity : AppCompatActivity(), PresenterView<CityPresentationModel> {

    @Inject
    internal lateinit var presenter: CityPresenter

    @Inject
    internal lateinit var moduleAdapter: CityModuleAdapter

    private lateinit var binding: ActivityCityBinding

    /**
     * Starts hidden and keeps the wanted visibility until bindMenuItem gives it a real item. This
     * lets a model that arrives before the menu exists still take effect later.
     */
    private val mapMenuItem = ReactiveMenuItem(false) { item, visible ->
        item.isVisible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes the toolbar and the list, so it is built once the binding exists.
        MainApplication.activityComponent(this)
            .cityComponentFactory()
            .create(
                cityId = intent.getStringExtra(EXTRA_CITY_ID)!!,
                cityTitle = intent.getStringExtra(EXTRA_TITLE),
                lifecycle = lifecycle,
                view = this,
                toolbar = binding.appBar.toolbar,
                recyclerView = binding.uiModulesView,
            )
            .inject(this)

        // Content is drawn behind the status and navigation bars, so the inset callback below
        // moves the toolbar and the list clear of them. Example: a top inset of 63px gives the
        // toolbar a top padding of 63, while its other sides keep their padding.
        window.setDrawViewBehindSystemBars()
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.appBar.toolbar.apply {
                // The top padding is set to the inset rather than added to it, so repeated inset
                // passes do not pile up.
                setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
            }
            binding.uiModulesView.addToOriginalPadding(bottomPx = insets.bottom)
        }
        // supportActionBar wraps the toolbar only after this call, so the up arrow must be enabled
        // after it.
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBar.attach(binding.uiModulesView.scrollingHelper())

        // The adapter is only available after the inject call above; touching it earlier throws,
        // because it is lateinit.
        binding.uiModulesView.adapter = moduleAdapter
        trackViewEvents(presenter, binding.uiModulesView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_city, menu)
        mapMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_map_view))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_search -> {
            presenter.onSearchClick()
            true
        }
        R.id.menu_item_map_view -> {
            presenter.onMapIconClick()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Opened from outside the app there is no page below, so home is opened first.
        if (needsUpNavigation()) {
            // needsUpNavigation decides whether home is opened before this activity finishes.
            startActivity(HomeActivity.getIntent(this))
        }
        // Plays any return transition before finishing, rather than finishing at once.
        finishAfterTransition()
        return true
    }

    override fun onPresentationModel(presentationModel: CityPresentationModel) {
        title = presentationModel.title
        mapMenuItem.update(presentationModel.showMapIcon)
        binding.uiModulesView.stickyUpdate {
            moduleAdapter.modules = presentationModel.modules
        }
        // When greyBackground is false the background is cleared to null, so whatever is behind
        // the list shows through.
        binding.uiModulesView.background = if (presentationModel.greyBackground) {
            ColorDrawable(resolveColor(R.attr.colorBackgroundDark))
        } else {
            null
        }
    }

    companion object {
        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The title may be null. The component then gets a null title, and the model's title
         * replaces the activity title on each update.
         */
        fun newIntent(context: Context, cityId: String, title: String? = null): Intent =
            Intent(context, CityActivity::class.java)
                .putExtra(EXTRA_CITY_ID, cityId)
                .putExtra(EXTRA_TITLE, title)
    }
}
