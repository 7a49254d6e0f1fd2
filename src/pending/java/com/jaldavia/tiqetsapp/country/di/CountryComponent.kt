package com.jaldavia.tiqetsapp.country.di

import android.os.Bundle
import android.view.View
import androidx.lifecycle.b0_2
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.country.view.CountryActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel

@ActivityScope
interface CountryComponent {
    fun inject(activity: CountryActivity)

    fun interface Factory {
        // countryTitle is non-null here, though the presenter accepts null. savedInstanceState,
        // lifecycle and toolbar are bound for graph members that need them.
        fun create(
            countryId: String,
            countryTitle: String,
            imageUrls: List<String>,
            savedInstanceState: Bundle?,
            lifecycle: b0_2,
            view: PresenterView<SimplePagePresentationModel>,
            toolbar: View,
        ): CountryComponent
    }
}
