/*
 * Exposes a CountryPresenter as the generic SimplePagePresenter type by returning the same
 * instance.
 */
package com.jaldavia.tiqetsapp.country.di

import com.jaldavia.tiqetsapp.country.CountryPresenter
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter

@Suppress("unused")
object CountryModule {
    @JvmStatic
    fun providePagePresenter(presenter: CountryPresenter): SimplePagePresenter<*> = presenter
}
