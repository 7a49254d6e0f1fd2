/*
 * Hosts the discover tab as a fragment. On creation it builds a DiscoverComponent from the hosting
 * activity's component and injects itself, then builds its view through the injected factory. It
 * forwards saving state, destruction and hero carousel requests to the presenter, which gets the
 * saved bundle back through the component when the fragment is recreated.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.discovery.home.di.DiscoverComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class DiscoverFragment : BaseFragment(), HomeTabFragment {

    @Inject
    internal lateinit var presenter: DiscoverPresenter

    @Inject
    internal lateinit var viewFactory: DiscoverFragmentViewFactory

    /**
     * A BehaviorSubject with a default value, so any subscriber at once gets a state with no
     * toolbar, title or navigation icon. Nothing in this class emits further values.
     */
    override val uiStateObservable: Observable<HomeTabFragment.UiState> =
            BehaviorSubject.createDefault(HomeTabFragment.UiState(
                    toolbarState = HomeTabFragment.ToolbarState.NONE,
                    title = null, navigationIcon = null
            ))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before the view is built, so the lateinit presenter and
        // viewFactory are set when onCreateFragmentView runs. The hosting activity must be an
        // AppCompatActivity, or the cast throws.
        MainApplication.activityComponent(activity as AppCompatActivity).discoverComponentFactory().create(
                initialHeroCarousel = arguments?.getString(ARG_HERO_CAROUSEL)?.let {
                    HeroCarouselType.valueOf(it)
                },
                savedInstanceState = savedInstanceState,
                analyticsScreen = AnalyticsScreen.DISCOVER
        ).inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onClear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    fun onHeroCarouselRequested(heroCarousel: HeroCarouselType) {
        presenter.onHeroCarouselRequested(heroCarousel)
    }

    override fun onCreateFragmentView(): DiscoverFragmentView {
        return viewFactory.create(this)
    }

    companion object {

        private const val ARG_HERO_CAROUSEL = "ARG_HERO_CAROUSEL"

        fun newInstance(heroCarousel: HeroCarouselType?): DiscoverFragment {
            return DiscoverFragment().apply {
                arguments = Bundle().apply {
                    // A null carousel stores a null string, which onCreate reads back as no
                    // initial carousel.
                    putString(ARG_HERO_CAROUSEL, heroCarousel?.name)
                }
            }
        }
    }
}
