/*
 * Trips tab shown inside the home screen. In onCreate it builds a TripsComponent from the host
 * activity's component and injects its presenter and view factory before the base class runs; the
 * view comes from the injected factory, while intent extras, state saving and destruction are
 * forwarded to the presenter.
 */
package com.jaldavia.tiqetsapp.trips.trips

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import io.reactivex.rxjava3.core.Observable

class TripsFragment : BaseFragment(), HomeTabFragment {

    companion object {
        fun newInstance() = TripsFragment()
    }

    /**
     * A single fixed state: elevated toolbar, trips title and null for the last field, emitted
     * once to each subscriber.
     */
    override val uiStateObservable: Observable<HomeTabFragment.UiState> =
        Observable.just(
            HomeTabFragment.UiState(
                HomeTabFragment.ToolbarState.WITH_ELEVATION,
                R.string.tab_trips,
                null
            )
        )

    /** Injected dependencies **/
    internal lateinit var viewFactory: TripsFragmentViewFactory
    internal lateinit var presenter: TripsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires the fragment to be attached to an AppCompatActivity, because the cast throws
        // otherwise; injecting first guarantees the lateinit fields are set before super.onCreate
        // runs.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .tripsComponentFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told only after the base class has finished its own teardown.
        presenter.onDestroy()
    }

    override fun onCreateFragmentView(): TripsFragmentView = viewFactory.create(this)

    fun onIntentExtras(
        countryCity: String?,
        contentId: String?,
        experience: String?
    ) {
        // Any of the three values may be null; they are passed through unchanged.
        presenter.onUserData(countryCity, contentId, experience)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same outState, which Android returns as savedInstanceState
        // to the next onCreate and thus to the component factory.
        presenter.onSaveInstanceState(outState)
    }
}
