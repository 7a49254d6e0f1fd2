/*
 * Shows a single content guide item, driven by a presenter built from the launch intent's extras.
 * The presenter is created first because the component factory takes it as the action listener.
 * Injection then supplies URL navigation and the module adapter before super.onCreate runs. While
 * the screen is started, the presenter pushes presentation models through
 * updateContentGuideItemView, and the shared-element enter transition reports its end back to the
 * presenter.
 */
package com.jaldavia.tiqetsapp.contentguideitem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItemPresentationModel
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItemPresenter
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItemView
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ActivityContentGuideItemBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject

/**
 * One item of a content guide: its header image, title and modules, loaded by the shared module's
 * presenter.
 */
class ContentGuideItemActivity : AppCompatActivity(), ContentGuideItemView {

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    @Inject
    internal lateinit var moduleAdapter: ContentGuideItemModuleAdapter

    private lateinit var binding: ActivityContentGuideItemBinding
    private lateinit var presenter: ContentGuideItemPresenter
    /**
     * The retry action reads presenter only when tapped, and by then onCreate has assigned it.
     */
    private val errorSnackbar = SnackbarHolder(
        actionId = R.string.snackbar_retry_action,
        action = { presenter.onRetryClicked() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Item id and image URLs are required extras and throw when absent. newIntent always puts
        // both, while the title may be null.
        presenter = common.contentGuideItemPresenter(
            itemId = intent.getStringExtra(EXTRA_ITEM_ID)!!,
            title = intent.getStringExtra(EXTRA_TITLE),
            imageUrls = intent.getStringArrayExtra(EXTRA_IMAGE_URLS)!!.toList(),
            sharedElementName = SHARED_ELEMENT_NAME,
            waitForViewTransition = true,
        )
        // Must follow the presenter's creation, because the presenter is the component's action
        // listener.
        MainApplication.activityComponent(this)
            .contentGuideItemComponentFactory()
            .create(actionListener = presenter, lifecycle = lifecycle)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityContentGuideItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // Content draws behind the system bars, so the toolbar takes the top inset as padding and
        // the module list adds the bottom inset to its own padding.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.appBar.toolbar.apply {
                setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
            }
            binding.modules.addToOriginalPadding(bottomPx = insets.bottom)
        }
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The app bar reacts to the module list's scrolling.
        binding.appBar.attach(binding.modules.scrollingHelper())

        binding.modules.adapter = moduleAdapter
        trackViewEvents(presenter, binding.modules)
        subscribeWhileStarted(presenter.observable)

        // Pairs with waitForViewTransition above: the animator is handed onViewTransitionDone as
        // its completion callback.
        BasicTransitionAnimator(this, true, presenter::onViewTransitionDone)
            .setupEnterTransition(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Opened from outside the app there is no page below, so home is opened first.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        // finishAfterTransition plays the shared-element return transition when there is one and
        // otherwise just finishes.
        finishAfterTransition()
        return true
    }

    override fun navigateToAppUrl(action: JaldaviaUrlAction) {
        urlNavigation.handleAction(action)
    }

    override fun updateContentGuideItemView(model: ContentGuideItemPresentationModel) {
        title = model.title
        binding.modules.stickyUpdate {
            moduleAdapter.modules = model.modules
        }
        // When the model has no error, the message passed is null.
        errorSnackbar.show(binding.coordinator, model.errorMessage?.toString(context = this))
    }

    companion object {
        private const val EXTRA_ITEM_ID = "EXTRA_ITEM_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URLS = "EXTRA_IMAGE_URLS"
        /**
         * Used both by the presenter and by bundleForSharedElement, so the launching screen and
         * this one name the same shared element.
         */
        private const val SHARED_ELEMENT_NAME = "CONTENT_GUIDE_ITEM_SHARED_ELEMENT"

        /**
         * Builds the launch intent whose extras onCreate reads back; the image URLs go in as a
         * string array.
         */
        fun newIntent(
            context: Context,
            itemId: String,
            title: String?,
            imageUrls: List<String>,
        ): Intent = Intent(context, ContentGuideItemActivity::class.java).apply {
            putExtra(EXTRA_ITEM_ID, itemId)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_IMAGE_URLS, imageUrls.toTypedArray())
        }

        /**
         * Returns the options bundle for a shared-element start; sharedElement may be null.
         */
        fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle? =
            SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)
    }
}
