/*
 * Opens a country page on the shared simple-page screen. newIntent packs the id, optional title
 * and image URLs through SimplePageActivity.newIntent. inject builds a country-scoped component
 * from those inherited values plus the saved state, lifecycle and toolbar, and that component
 * fills presenter and moduleAdapter.
 */
package com.jaldavia.tiqetsapp.country.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.country.CountryPresenter
import com.jaldavia.tiqetsapp.simple.view.SimplePageActivity
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter
import javax.inject.Inject

class CountryActivity : SimplePageActivity() {

    @Inject
    override lateinit var presenter: CountryPresenter

    @Inject
    override lateinit var moduleAdapter: SimplePageModuleAdapter

    /**
     * Reads binding.appBar.toolbar, so binding must already be set when this runs; the lateinit
     * presenter and moduleAdapter can only be read after it returns.
     */
    override fun inject(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this).countryComponentFactory().create(
            areaId,
            areaTitle,
            imageUrls,
            savedInstanceState,
            lifecycle,
            this,
            binding.appBar.toolbar,
        ).inject(this)
    }

    companion object {
        fun newIntent(
            context: Context,
            id: String,
            title: String? = null,
            imageUrls: List<String> = emptyList(),
        ): Intent = SimplePageActivity.newIntent(
            context,
            CountryActivity::class.java,
            id,
            title,
            imageUrls,
        )
    }
}
