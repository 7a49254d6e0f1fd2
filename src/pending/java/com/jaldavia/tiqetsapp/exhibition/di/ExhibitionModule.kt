/*
 * Exposes the exhibition presenter as the generic SimplePagePresenter by returning the same
 * instance.
 */
package com.jaldavia.tiqetsapp.exhibition.di

import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter

object ExhibitionModule {

    fun providePagePresenter(presenter: ExhibitionPresenter): SimplePagePresenter<*> {
        return presenter
    }
}
