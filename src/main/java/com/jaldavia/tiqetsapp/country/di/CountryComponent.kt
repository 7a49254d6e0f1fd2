package com.jaldavia.tiqetsapp.country.di

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.country.view.CountryActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel

@ActivityScope
interface CountryComponent {
    fun inject(activity: CountryActivity)

    fun interface Factory {
        // countryTitle may be null, as the presenter accepts. savedInstanceState, lifecycle and
        // toolbar are bound for graph members that need them.
        fun create(
            countryId: String,
            countryTitle: String?,
            imageUrls: List<String>,
            savedInstanceState: Bundle?,
            lifecycle: Lifecycle,
            view: PresenterView<SimplePagePresentationModel>,
            toolbar: View,
        ): CountryComponent
    }
}
