/*
 * Loads the tips of one city and exposes the result as a CityTipsViewModel, which is pushed to the
 * attached view on each change. Resuming the activity fetches only when nothing has been requested
 * yet or the last attempt failed, while a retry click always fetches. Each response sets the state
 * to Loaded or Error. The UI module callbacks are passed unchanged to the injected
 * PresenterModuleActionListener.
 */
package com.jaldavia.tiqetsapp.citytips

import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.citytips.data.CityTipsResponse
import com.jaldavia.tiqetsapp.citytips.repositories.CityTipsApi
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import kotlin.properties.Delegates

@ActivityScope
class CityTipsPresenter(
    private val cityId: String,
    private val cityTipsApi: CityTipsApi,
    private val moduleActionListener: PresenterModuleActionListener
) : UIModuleActionListener {

    /**
     * While this is null, state changes are still stored in viewModel but not delivered; a view
     * set later gets nothing until the next change.
     */
    var view: CityTipsPresenterView? = null

    /**
     * Delegates.observable calls onChange on every assignment, even one equal to the current
     * value, so each fetch reaches the view as Loading.
     */
    var viewModel: CityTipsViewModel by Delegates.observable(
        initialValue = CityTipsViewModel.Empty,
        onChange = { _, _, newValue -> view?.onViewModel(newValue) }
    )

    private fun fetchData() {
        cityTipsApi.getCityTips(cityId)
            .onIo()
            .subscribe(this::onResponse, this::onResponseError)
        viewModel = CityTipsViewModel.Loading
    }

    private fun onResponse(response: CityTipsResponse) {
        viewModel = CityTipsViewModel.Loaded(response.modules)
    }

    private fun onResponseError(t: Throwable) {
        t.printStackTrace()
        // The message is the throwable's toString, usually its class name followed by its message.
        viewModel = CityTipsViewModel.Error(t.toString())
    }

    fun onResumeActivity() {
        // Loading and Loaded skip the fetch, so a resume during a request in flight does not start
        // a second one.
        if (viewModel == CityTipsViewModel.Empty ||
            viewModel is CityTipsViewModel.Error
        ) {
            fetchData()
        }
    }

    fun onRetryClick() {
        fetchData()
    }

    override fun onAction(view: View, action: JaldaviaUrlAction, sharedElement: View?, fallbackImageUrl: String?, analyticsEvent: Analytics.Event?) {
        moduleActionListener.onAction(view, action, sharedElement, fallbackImageUrl, analyticsEvent)
    }

    override fun onUiInteraction(analyticsEvent: Analytics.Event?) {
        moduleActionListener.onUiInteraction(analyticsEvent)
    }

    override fun onWebUrl(url: String, analyticsEvent: Analytics.Event?) {
        moduleActionListener.onWebUrl(url, analyticsEvent)
    }

    override fun wrapCollectionListener(getCollectionAnalyticsEvent: () -> Analytics.Event?): UIModuleActionListener {
        return moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)
    }
}
