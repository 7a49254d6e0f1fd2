/*
 * Declares the fragment-scoped component that injects DiscoverFragment. Its factory takes the
 * optional starting hero carousel, the saved state and the analytics screen, and
 * DiscoverFragment.onCreate supplies all three.
 */
package com.jaldavia.tiqetsapp.discovery.home.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment

@FragmentScope
interface DiscoverComponent {
    fun inject(fragment: DiscoverFragment)

    interface Factory {
        fun create(
                initialHeroCarousel: HeroCarouselType?,
                savedInstanceState: Bundle?,
                analyticsScreen: AnalyticsScreen,
        ): DiscoverComponent
    }
}
