/*
 * Shows a product's detail screen as a scrolling list of modules and carries out the navigation,
 * dialogs and snackbars that ProductPresenter asks for through ProductView. onCreate first builds
 * the injection component from the launch extras written by newIntent, then inflates the layout,
 * applies system bar insets, sets up the toolbar and list, and subscribes to the presenter's
 * observable. Each ProductPresentationModel handed to onPresentationModel replaces the adapter's
 * modules, the bottom button state, the list background and the menu items. Menu and bottom button
 * clicks go back to the presenter, and the lightbox return path restores the shared element in
 * onActivityReenter.
 */
package com.jaldavia.tiqetsapp.product.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.reviews.ReviewsType
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityProductBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.product.ProductPresentationModel
import com.jaldavia.tiqetsapp.product.ProductPresenter
import com.jaldavia.tiqetsapp.product.ProductView
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.doOnMapExitSharedElements
import com.jaldavia.tiqetsapp.util.extension.hideSlideDown
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.openOrDownloadRemoteFile
import com.jaldavia.tiqetsapp.util.extension.postponeEnterTransitionUntilLayout
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.showSlideUp
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.extension.workAroundMissingClassLoader
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject

class ProductActivity : AppCompatActivity(), ProductView {
	@Inject
	internal lateinit var crashlyticsLogger: CrashlyticsLogger

	@Inject
	internal lateinit var presenter: ProductPresenter

	@Inject
	internal lateinit var productAdapter: ProductModuleAdapter

	private lateinit var binding: ActivityProductBinding

	// Reactive menu items //
	private var wishListMenuItem = ReactiveMenuItem.forWishListIcon()
	/**
	 * The lambda copies the Boolean it receives onto the visibility of the bound MenuItem, and
	 * false is passed as the constructor argument.
	 */
	private var shareMenuItem = ReactiveMenuItem(false) { menuItem: MenuItem, isVisible: Boolean ->
		menuItem.isVisible = isVisible
	}

	/**
	 * ---------------
	 * Transactions
	 */
	private val lightboxLauncher = registerForActivityResult(
		LightboxActivity.Contract(),
	) { }

	/**
	 * ---------------
	 * Lifecycle
	 */

	override fun onCreate(savedInstanceState: Bundle?) {
		// Configure dependency injection
		MainApplication.activityComponent(this)
			.productComponentFactory().create(
				productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					// From API 33 the typed overload is used; older versions use the deprecated
					// untyped call with a safe cast, so a missing id or one of another type
					// becomes null and the !! throws NullPointerException.
					intent.getParcelableExtra(ARG_PRODUCT_ID, ProductId::class.java)
				} else {
					@Suppress("DEPRECATION")
					intent.getParcelableExtra<Parcelable>(ARG_PRODUCT_ID) as? ProductId
				}!!,
				productTitle = intent.getStringExtra(ARG_PRODUCT_TITLE),
				imageUrls = intent.getStringArrayExtra(ARG_PRODUCT_IMG_URLS)!!.toList(),
				showAsSimplified = intent.getBooleanExtra(ARG_SHOW_AS_SIMPLIFIED, false),
				allowBottomBackButton = intent.getBooleanExtra(ARG_ALLOW_BOTTOM_BACK_BUTTON, false),
				savedInstanceState = savedInstanceState,
				lifecycleOwner = this,
				sharedElementName = SHARED_ELEMENT_NAME,
			).inject(this@ProductActivity)

		// Injection runs above this line, so presenter, adapter and logger are already set when
		// the rest of onCreate uses them.
		super.onCreate(savedInstanceState)
		binding = ActivityProductBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Content is drawn behind the system bars, so the inset callback below pads the toolbar by
		// the top inset and the root by the bottom inset to keep the toolbar and bottom buttons
		// clear of the bars.
		window.setDrawViewBehindSystemBars(navigationBarColor = R.attr.colorSurface)
		binding.root.doOnApplySystemBarsInsets(consumeInsets = true) { insets ->
			// Apply top system bar inset to toolbar
			binding.appBar.toolbar.updatePadding(top = insets.top)

			// Apply bottom system bar inset to root
			binding.root.updatePadding(bottom = insets.bottom)
		}
		setSupportActionBar(binding.appBar.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.appBar.attach(binding.rvProductModules.scrollingHelper())

		binding.rvProductModules.apply {
			adapter = productAdapter
			layoutManager = LinearLayoutManager(this@ProductActivity)
		}

		// Presentation models reach onPresentationModel through this subscription, which is tied
		// to the started state of this activity.
		subscribeWhileStarted(presenter.observable)
		trackViewEvents(presenter, binding.rvProductModules)
		// The enter transition waits for layout, and when it ends onTransitionDone tells the
		// presenter.
		BasicTransitionAnimator(
			activity = this,
			postponeUntilLayout = true,
			onDone = ::onTransitionDone,
		).setupEnterTransition(savedInstanceState)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_product, menu)
		// Binding happens only once the menu is inflated; the items' later update calls in
		// onPresentationModel act on these bound MenuItems.
		wishListMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_wishlist))
		shareMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_share))
		return true
	}

	override fun onDestroy() {
		super.onDestroy()
		// The presenter is cleared only when the activity is destroyed, after the superclass has
		// run its own teardown.
		presenter.onClear()
	}

	/**
	 * Any id other than wishlist or share, including the toolbar up arrow, goes to the superclass.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
		item.itemId == R.id.menu_item_wishlist -> {
			presenter.onPageWishListButtonClicked()
			true
		}

		item.itemId == R.id.menu_item_share -> {
			presenter.onShareClicked()
			true
		}

		else -> super.onOptionsItemSelected(item)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The presenter writes its state into the same bundle that onCreate later passes to the
		// component factory as savedInstanceState.
		presenter.onSaveInstanceState(outState)
	}

	override fun onSupportNavigateUp(): Boolean {
		// When needsUpNavigation says so, HomeActivity is started first so that up leads to the
		// home screen instead of leaving the app.
		if (needsUpNavigation()) {
			startActivity(HomeActivity.getIntent(this))
		}

		// finishAfterTransition lets a shared element return transition play before the activity
		// closes.
		finishAfterTransition()
		return true
	}

	/**
	 * ---------------
	 * Presentation model
	 */
	override fun onPresentationModel(presentationModel: ProductPresentationModel) {
		title = presentationModel.title

		// The module list is replaced inside stickyUpdate on the RecyclerView rather than set
		// directly.
		binding.rvProductModules.stickyUpdate {
			productAdapter.modules = presentationModel.modules
		}
		// The container is shown only when the model has a bottom button; a null bottomButton
		// hides it.
		binding.buttonContainer.visibility = if (presentationModel.bottomButton != null) {
			View.VISIBLE
		} else View.GONE

		// Bottom buttons
		val onBottomButtonClick = View.OnClickListener {
			presentationModel.bottomButton?.action?.let { action ->
				presenter.onBottomButtonClicked(action)
			}
		}
		binding.purpleBottomButton.setOnClickListener(onBottomButtonClick)
		binding.greyBottomButton.setOnClickListener(onBottomButtonClick)
		binding.purpleBottomButton.text = presentationModel.bottomButton?.title
		binding.greyBottomButton.text = presentationModel.bottomButton?.title

		val buttonEnabled = presentationModel.bottomButton?.enabled
		// Three cases: enabled true shows the purple button and hides the grey one, false shows
		// grey and hides purple, and null, meaning no bottom button at all, hides both.
		if (buttonEnabled == true) {
			binding.purpleBottomButton.showSlideUp()
			binding.greyBottomButton.hideSlideDown()
		} else if (buttonEnabled == false) {
			binding.purpleBottomButton.hideSlideDown()
			binding.greyBottomButton.showSlideUp()
		} else if (buttonEnabled == null) {
			binding.purpleBottomButton.hideSlideDown()
			binding.greyBottomButton.hideSlideDown()
		}

		// greyBackground true paints the list with the theme's colorBackgroundDark; false sets the
		// background to null.
		binding.rvProductModules.background = if (presentationModel.greyBackground) {
			ColorDrawable(resolveColor(R.attr.colorBackgroundDark))
		} else null

		// Menu icons //
		wishListMenuItem.update(presentationModel.wishListIcon)
		shareMenuItem.update(presentationModel.showShareButton)
	}

	/**
	 * ---------------
	 * Navigation
	 */
	override fun goToCheckout(productId: ProductId, productTitle: String?) {
		startActivity(CheckoutActivity.newIntent(this, productId, productTitle))
	}

	override fun goBack() {
		finish()
	}

	override fun downloadUsefulDownloadFile(url: String) {
		// The coordinator layout is passed as the host for feedback, and the logger is passed
		// along for failures.
		this.openOrDownloadRemoteFile(
			coordinatorLayout = binding.productCoordinatorLayout,
			crashlyticsLogger = crashlyticsLogger,
			url = url,
		)
	}

	override fun navigateToUsefulDownloadImage(title: String, url: String) {
		startActivity(UsefulDownloadActivity.newIntent(this, title, url))
	}

	override fun showCurrentlyUnavailable(message: String) {
		// The title is a fixed string resource, the message comes from the presenter, and the
		// fragment is shown with a null tag.
		SimpleDialogFragment.newInstance(
			title = getString(R.string.dialog_checkout_disabled_title),
			message = message,
		).show(supportFragmentManager, null)
	}

	override fun showGallery(galleryData: GalleryData) {
		startActivity(
			GalleryActivity.newIntent(this, galleryData),
		)
	}

	override fun showLightbox(
		productId: ProductId,
		items: List<LightboxItem>,
		screenPosition: ScreenPosition,
		sharedElement: View?,
		analyticsEvent: AnalyticsEvent?,
	) {
		// The result callback is empty; the return from the lightbox is handled in
		// onActivityReenter, and the launch options carry the shared element, which may be null.
		lightboxLauncher.launch(
			LightboxActivity.Input(productId, items, screenPosition, analyticsEvent),
			LightboxActivity.optionsForSharedElement(this, sharedElement),
		)
	}

	override fun showReviews(productId: ProductId) {
		// Both the product id and the upsell order uuid are taken from productId, and the reviews
		// are typed as PRODUCT reviews.
		val intent = ReviewsActivity.newIntent(
			context = this,
			id = productId.productId,
			type = ReviewsType.PRODUCT,
			upsellOrderUuid = productId.upsellOrderUuid,
		)
		startActivity(intent)
	}

	override fun showSnackbar(message: String) {
		Snackbar.make(binding.productCoordinatorLayout, message, Snackbar.LENGTH_LONG).show()
	}

	/**
	 * ---------------
	 * Callbacks
	 */

	override fun onActivityReenter(resultCode: Int, data: Intent?) {
		super.onActivityReenter(resultCode, data)

		// The class loader workaround must run before the result data is read below.
		workAroundMissingClassLoader(data)

		val resultScreenPosition = LightboxActivity.getResultScreenPosition(data)
		// With no returned position nothing is done; otherwise the return transition waits for
		// layout, the image slider is moved to that position, and the exit shared element is
		// remapped to the image now shown there.
		if (resultScreenPosition != null) {
			val rvProductModules = binding.rvProductModules
			// Scroll to the right item in the list.
			postponeEnterTransitionUntilLayout(rvProductModules)
			ImageSliderViewHolderBinder.showImage(rvProductModules, resultScreenPosition)

			// Provide the new shared element to transitions with activity reentry
			doOnMapExitSharedElements { map ->
				map(
					"FULLSCREEN_GALLERY_SHARED_ELEMENT",
					ImageSliderViewHolderBinder.getImage(rvProductModules, resultScreenPosition),
				)
			}
		}
	}

	/**
	 * Public so it can serve as the onDone method reference passed to BasicTransitionAnimator.
	 */
	fun onTransitionDone() {
		presenter.onViewTransitionDone()
	}

	companion object {

		/**
		 * These keys are written by newIntent and read back in onCreate, so both sides must use
		 * the same constants.
		 */
		private const val ARG_ALLOW_BOTTOM_BACK_BUTTON = "ARG_ALLOW_BOTTOM_BACK_BUTTON"
		private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
		private const val ARG_PRODUCT_TITLE = "ARG_PRODUCT_TITLE"
		private const val ARG_PRODUCT_IMG_URLS = "ARG_PRODUCT_IMG_URLS"
		private const val ARG_SHOW_AS_SIMPLIFIED = "ARG_SHOW_AS_SIMPLIFIED"
		/**
		 * The same name is given to the component factory and to bundleForSharedElement, so
		 * launcher and screen agree on the transition name.
		 */
		private const val SHARED_ELEMENT_NAME: String = "PRODUCT_SHARED_ELEMENT"

		fun newIntent(
			context: Context,
			productId: ProductId,
			productTitle: String? = null,
			productImageUrls: List<String> = emptyList(),
			showAsSimplified: Boolean = false,
			allowBottomBackButton: Boolean = false,
		): Intent {
			return Intent(context, ProductActivity::class.java).apply {
				putExtra(ARG_PRODUCT_ID, productId)
				putExtra(ARG_PRODUCT_TITLE, productTitle)
				// The list is stored as an array because onCreate reads it with
				// getStringArrayExtra; the default empty list gives an empty array, so the !!
				// there does not throw.
				putExtra(ARG_PRODUCT_IMG_URLS, productImageUrls.toTypedArray())
				putExtra(ARG_SHOW_AS_SIMPLIFIED, showAsSimplified)
				putExtra(ARG_ALLOW_BOTTOM_BACK_BUTTON, allowBottomBackButton)
			}
		}

		/**
		 * Callers launching this screen with a shared element use this bundle as launch options;
		 * it may be null.
		 */
		fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle? {
			return SharedElementHelper.getOptionsBundle(
				activity,
				sharedElement,
				SHARED_ELEMENT_NAME,
			)
		}
	}
}
