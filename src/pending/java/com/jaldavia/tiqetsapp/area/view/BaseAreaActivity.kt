/*
 * Hosts an area screen that shows a scrolling list of UI modules under a fading toolbar. onCreate
 * inflates the layout, calls the subclass's inject and then reads the module adapter that the
 * subclass supplies. The presenter pushes a BaseAreaPresentationModel into onPresentationModel,
 * which updates the title, the map icon's visibility, the modules and the background. Clicks on
 * the map menu item go back to the presenter. The area id, title and hero images arrive as intent
 * extras written by newIntent.
 */
package com.jaldavia.tiqetsapp.area.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.area.BaseAreaPresentationModel
import com.jaldavia.tiqetsapp.area.BaseAreaPresenter
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.databinding.ActivityCityBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.getCompatColor
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setAutoFadingAppBar
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowBottomInset
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowTopInset
import com.jaldavia.tiqetsapp.util.extension.setDrawsViewBehindSystemBars

public abstract class BaseAreaActivity : AppCompatActivity(), PresenterView<BaseAreaPresentationModel> {
    lateinit var binding: ActivityCityBinding

    /**
     * The map icon's visibility starts as false, and the lambda sets the item's isVisible from
     * each value.
     */
    private var mapMenuItem = ReactiveMenuItem<Boolean>(false) { item, value ->
        item.isVisible = value
    }

    /**
     * This throws if the intent lacks the id, so every launch must set EXTRA_AREA_ID, as newIntent
     * does.
     */
    val areaId: String
        get() = intent.getStringExtra(EXTRA_AREA_ID)!!

    val areaTitle: String?
        get() = intent.getStringExtra(EXTRA_HERO_TITLE)

    abstract val moduleAdapter: BaseAreaModuleAdapter

    /**
     * newIntent always puts an array, which defaults to empty, so the !! only fails for intents
     * built some other way.
     */
    val imageUrls: List<String>
        get() = intent.getStringArrayExtra(EXTRA_HERO_IMAGES)!!.asList()

    abstract val presenter: BaseAreaPresenter<*>

    abstract fun inject(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // inject runs before moduleAdapter is read at the end of onCreate, so subclasses can
        // provide the adapter there.
        inject(savedInstanceState)

        window.setDrawsViewBehindSystemBars(binding.root)
        binding.toolbarContainer.applySystemWindowTopInset()
        binding.uiModulesView.applySystemWindowBottomInset()

        setAutoFadingAppBar(
            binding.toolbarContainer,
            binding.toolbar,
            binding.uiModulesView.scrollingHelper()
        )

        binding.uiModulesView.adapter = moduleAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_country, menu)
        mapMenuItem.setMenuItem(menu.findItem(R.id.menu_item_map_view))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_map_view -> {
                presenter.onMapIconClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation reports true, the home screen is started before this activity
        // finishes.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finishAfterTransition()
        return true
    }

    override fun onPresentationModel(presentationModel: BaseAreaPresentationModel) {
        title = presentationModel.title
        mapMenuItem.setData(presentationModel.showMapIcon)
        moduleAdapter.setModules(presentationModel.modules)
        // A false greyBackground sets the background to null, so the grey from an earlier model
        // does not stay.
        binding.uiModulesView.background =
            if (presentationModel.greyBackground) ColorDrawable(getCompatColor(R.color.grey_200)) else null
    }

    public companion object {
        private const val EXTRA_AREA_ID = "EXTRA_AREA_ID"
        private const val EXTRA_HERO_TITLE = "EXTRA_HERO_TITLE"
        private const val EXTRA_HERO_IMAGES = "EXTRA_HERO_IMAGES"

        /**
         * title defaults to null and imageUrls to an empty list, which is stored as a String array
         * that the imageUrls property reads back.
         */
        fun newIntent(context: Context, clazz: Class<*>, id: String, title: String? = null, imageUrls: List<String> = emptyList()) = Intent(context, clazz).apply {
            putExtra(EXTRA_AREA_ID, id)
            putExtra(EXTRA_HERO_TITLE, title)
            putExtra(EXTRA_HERO_IMAGES, imageUrls.toTypedArray())
        }
    }
}
