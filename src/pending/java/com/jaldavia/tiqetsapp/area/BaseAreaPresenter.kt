/*
 * Loads an area through the subclass's getArea, tied to the view's lifecycle, and pushes a new
 * BaseAreaPresentationModel to the view whenever it changes. Until data arrives, the view shows a
 * hero header built from the constructor title and image URLs. A loading spinner follows it while
 * fetching, or a no-network module after a failure. A successful response replaces these with the
 * response's header and modules and records the visit once; that flag survives recreation through
 * onSaveInstanceState. Module actions pass straight through to the injected listener.
 */
package com.jaldavia.tiqetsapp.area

import android.os.Bundle
import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.area.data.BaseAreaResponse
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.uimodules.HeroHeader
import com.jaldavia.tiqetsapp.uimodules.LoadingSpinner
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates

abstract class BaseAreaPresenter<R : BaseAreaResponse>(
    private val title: String?,
    private val imageUrls: List<String>,
    private val navigation: UrlNavigation,
    protected val view: PresenterView<BaseAreaPresentationModel>,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val moduleActionListener: PresenterModuleActionListener,
    savedInstanceState: Bundle?
) : UIModuleActionListener, NoNetworkErrorListener {

    /**
     * Every assignment pushes the new model to the view, but the delegate does not push the
     * initial value, so onCreate sends it explicitly.
     */
    private var presentationModel: BaseAreaPresentationModel
            by Delegates.observable(
                BaseAreaPresentationModel(
                    title = title,
                    modules = createPlaceholderUiModules(null)
                )
            ) { _, _, newValue ->
                view.onPresentationModel(newValue)
            }
    /**
     * Holds the current or last subscription; fetchData checks it to avoid parallel requests, and
     * onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Set only on success, so after a failure each resume tries again.
     */
    private var isLoaded = false
    /**
     * Restored from saved state so that visit tracking and onAreaView run at most once per screen,
     * even after recreation.
     */
    private var visitTracked = savedInstanceState?.getBoolean(STATE_VISIT_TRACKED) ?: false
    /**
     * Taken from the latest response; null hides the map icon and makes clicks do nothing.
     */
    private var mapIconAction: JaldaviaUrlAction? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                view.onPresentationModel(presentationModel)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Fetches on every resume until one load has succeeded.
                if (!isLoaded) fetchData()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }

    private fun fetchData() {
        // A local copy lets the nullable var be smart-cast.
        val disposable = disposable
        // While a subscription is not yet disposed, resumes and retry taps return here instead of
        // starting another request.
        if (disposable != null && !disposable.isDisposed)
            return

        // Shows the spinner under the placeholder header and clears any grey error background.
        presentationModel = presentationModel.copy(
            modules = createPlaceholderUiModules(LoadingSpinner),
            greyBackground = false
        )

        // Results arrive at onAreaResponse or onAreaResponseError.
        this.disposable = getArea()
            .onIo()
            .subscribe(this::onAreaResponse, this::onAreaResponseError)
    }

    private fun onAreaResponse(response: R) {
        // Only the first successful load records the page path and calls onAreaView; later reloads
        // skip both.
        if (!visitTracked) {
            visitTracked = true
            visitedPagesTracker.add(response.app_url_path)
            onAreaView(response)
        }

        isLoaded = true
        mapIconAction = response.area_info.map_app_url

        // The response title replaces the constructor title. With hero_header H and modules [A,
        // B], the list becomes [H, A, B]; with no header, it becomes [A, B].
        presentationModel = presentationModel.copy(
            title = response.area_info.title,
            modules = listOfNotNull(response.hero_header) + response.modules,
            greyBackground = false,
            showMapIcon = mapIconAction != null
        )
    }

    private fun onAreaResponseError(error: Throwable) {
        logError("Error loading Area", error)
        // Keeps the placeholder header and appends the no-network module. isLoaded stays false, so
        // the next resume or retry fetches again.
        presentationModel = presentationModel.copy(
            modules = createPlaceholderUiModules(NoNetworkError),
            greyBackground = true
        )
    }

    fun onMapIconClick() {
        val mapIconAction = mapIconAction
        if (mapIconAction != null)
            navigation.handleAction(mapIconAction)
    }

    override fun onRetryClicked() {
        fetchData()
    }

    /**
     * With null the list is just the header; with LoadingSpinner it is [HeroHeader,
     * LoadingSpinner]. A null title becomes an empty string.
     */
    private fun createPlaceholderUiModules(additionalModule: UIModule?): List<UIModule> =
        listOfNotNull(HeroHeader(title.orEmpty(), imageUrls), additionalModule)

    /**
     * The host must call this when saving state, or a recreated presenter would track the visit
     * again.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_VISIT_TRACKED, visitTracked)
    }

    // region Presenter callbacks

    abstract fun getArea(): Single<R>

    /**
     * Called once, on the first successful load, right after the visit is recorded.
     */
    abstract fun onAreaView(response: R)

    // endregion

    // region UIModuleActionListener implementation

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        sharedElement: View?,
        fallbackImageUrl: String?,
        analyticsEvent: Analytics.Event?
    ) {
        // This and the following callbacks delegate unchanged to moduleActionListener.
        moduleActionListener.onAction(view, action, sharedElement, fallbackImageUrl, analyticsEvent)
    }

    override fun onWebUrl(url: String, analyticsEvent: Analytics.Event?) {
        moduleActionListener.onWebUrl(url, analyticsEvent)
    }

    override fun onUiInteraction(analyticsEvent: Analytics.Event?) {
        moduleActionListener.onUiInteraction(analyticsEvent)
    }

    override fun wrapCollectionListener(getCollectionAnalyticsEvent: () -> Analytics.Event?): UIModuleActionListener =
        moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)

    // endregion

    companion object {
        private const val STATE_VISIT_TRACKED = "STATE_VISIT_TRACKED"
    }
}
