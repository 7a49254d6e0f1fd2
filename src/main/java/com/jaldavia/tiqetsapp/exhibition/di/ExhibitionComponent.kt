/*
 * Declares the activity-scoped graph for the exhibition screen: its factory takes the page
 * arguments, saved state, lifecycle and view, and inject then fills an ExhibitionActivity's
 * fields.
 */
package com.jaldavia.tiqetsapp.exhibition.di

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel

@ActivityScope
interface ExhibitionComponent {

    interface Factory {

        /**
         * Every page argument and the saved state may be null; lifecycle and view are required.
         */
        fun create(
            exhibitionId: String?,
            exhibitionTitle: String?,
            imageUrls: List<String>?,
            sourcePage: String?,
            savedInstanceState: Bundle?,
            lifecycle: Lifecycle,
            view: PresenterView<SimplePagePresentationModel>,
        ): ExhibitionComponent
    }

    fun inject(activity: ExhibitionActivity)
}
