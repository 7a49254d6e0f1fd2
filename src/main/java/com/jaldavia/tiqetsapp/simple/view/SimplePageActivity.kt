/*
 * Base screen for a simple page: subclasses provide injection, the presenter and the module
 * adapter. onCreate inflates the layout, calls inject, then wires toolbar insets, the up button,
 * scrolling, the adapter, the dialog and view-event tracking. The presenter pushes state back
 * through onPresentationModel, which updates the title, both menu items, the module list, the
 * background and the dialog. Menu taps and dialog actions go back to the presenter, and launch
 * arguments travel as intent extras built by newIntent.
 */
package com.jaldavia.tiqetsapp.simple.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.databinding.ActivitySimplePageBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents

abstract class SimplePageActivity : AppCompatActivity(), PresenterView<SimplePagePresentationModel> {

  lateinit var binding: ActivitySimplePageBinding

  internal abstract val moduleAdapter: UiModuleAdapter

  abstract val presenter: SimplePagePresenter<*>

  private lateinit var dialog: ReactiveSimpleDialog<SimpleDialogAction>

  /**
   * The map item starts hidden (false), and its updates only toggle visibility; both wrappers
   * receive their real menu items in onCreateOptionsMenu.
   */
  private var wishListMenuItem: ReactiveMenuItem<WishListIcon?> = ReactiveMenuItem.forWishListIcon()

  private val mapMenuItem = ReactiveMenuItem(false) { item, visible ->
    item.isVisible = visible
  }

  /**
   * This is read from the intent on every access, and the !! throws if the activity was started
   * without an area id, so launch it through newIntent.
   */
  val areaId: String
    get() {
      return intent.getStringExtra(EXTRA_AREA_ID)!!
    }

  val areaTitle: String?
    get() {
      return intent.getStringExtra(EXTRA_HERO_TITLE)
    }

  val imageUrls: List<String>
    get() {
      // newIntent stores the list as an array, hence the conversion back; a missing extra throws
      // here.
      return intent.getStringArrayExtra(EXTRA_HERO_IMAGES)!!.toList()
    }

  abstract fun inject(savedInstanceState: Bundle?)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySimplePageBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // inject runs after setContentView, so binding already exists, and before presenter and
    // moduleAdapter are first read below.
    inject(savedInstanceState)

    window.setDrawViewBehindSystemBars()

    // The top inset pads the toolbar so it clears the status bar. The bottom inset is added to the
    // list's original padding so the last module clears the navigation bar.
    binding.root.doOnApplySystemBarsInsets { insets ->
      binding.appBar.toolbar.apply {
        setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
      }
      binding.uiModulesView.addToOriginalPadding(bottomPx = insets.bottom)
    }

    // Hook up up button
    setSupportActionBar(binding.appBar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Hook up scroll behavior
    binding.appBar.attach(binding.uiModulesView.scrollingHelper())

    binding.uiModulesView.adapter = moduleAdapter
    dialog = ReactiveSimpleDialog(this, this, presenter::onDialogAction)
    trackViewEvents(presenter, binding.uiModulesView)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_simple, menu)
    wishListMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_wishlist))
    mapMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_map_view))
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when {
      item.itemId == R.id.menu_item_wishlist -> {
        presenter.onPageWishListButtonClicked()
        true
      }
      item.itemId == R.id.menu_item_map_view -> {
        presenter.onMapIconClick()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * If needsUpNavigation is true, HomeActivity is started before this page finishes; either way
   * the page closes and the event is reported as handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    if (needsUpNavigation()) {
      startActivity(HomeActivity.getIntent(this))
    }
    finishAfterTransition()
    return true
  }

  override fun onPresentationModel(presentationModel: SimplePagePresentationModel) {
    title = presentationModel.title
    mapMenuItem.update(presentationModel.showMapIcon)
    wishListMenuItem.update(presentationModel.wishListIcon)
    binding.uiModulesView.stickyUpdate {
      moduleAdapter.modules = presentationModel.modules
    }
    // The grey option uses the theme's colorBackgroundDark; otherwise the background is set to
    // null, clearing any grey left by an earlier model.
    binding.uiModulesView.background = if (presentationModel.greyBackground) {
      ColorDrawable(resolveColor(R.attr.colorBackgroundDark))
    } else {
      null
    }
    dialog.update(presentationModel.dialog)
  }

  companion object {

    private const val EXTRA_AREA_ID = "EXTRA_AREA_ID"
    private const val EXTRA_HERO_TITLE = "EXTRA_HERO_TITLE"
    private const val EXTRA_HERO_IMAGES = "EXTRA_HERO_IMAGES"

    /**
     * clazz is the concrete subclass to launch. title may be null, and an empty imageUrls list is
     * stored as an empty array.
     */
    fun newIntent(
        context: Context,
        clazz: Class<*>,
        id: String,
        title: String?,
        imageUrls: List<String>,
    ): Intent {
      return Intent(context, clazz).apply {
        putExtra(EXTRA_AREA_ID, id)
        putExtra(EXTRA_HERO_TITLE, title)
        putExtra(EXTRA_HERO_IMAGES, imageUrls.toTypedArray())
      }
    }
  }
}
