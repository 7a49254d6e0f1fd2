/*
 * Exposes RegionPresenter as the SimplePagePresenter, so shared page code receives the region
 * presenter.
 */
package com.jaldavia.tiqetsapp.region.di

import com.jaldavia.tiqetsapp.region.RegionPresenter
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter
import dagger.Module
import dagger.Provides

@Module
object RegionModule {

    @Provides
    fun providePagePresenter(presenter: RegionPresenter): SimplePagePresenter<*> = presenter
}
