/*
 * Region screen built on SimplePageActivity. It reuses the shared page UI and supplies its own
 * presenter and module adapter by building a RegionComponent. newIntent delegates to the base
 * helper with this class as the target.
 */
package com.jaldavia.tiqetsapp.region.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.region.RegionPresenter
import com.jaldavia.tiqetsapp.simple.view.SimplePageActivity
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter
import javax.inject.Inject

class RegionActivity : SimplePageActivity() {

    @Inject
    override lateinit var presenter: RegionPresenter

    @Inject
    override lateinit var moduleAdapter: SimplePageModuleAdapter

    /**
     * Passes the id, title and image URLs held by the base activity, plus this activity as the
     * view and the app bar toolbar. presenter and moduleAdapter are lateinit, so this must run
     * before either is read.
     */
    override fun inject(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this)
            .regionComponentFactory()
            .create(
                areaId,
                areaTitle,
                imageUrls,
                savedInstanceState,
                lifecycle,
                this,
                binding.appBar.toolbar
            )
            .inject(this)
    }

    companion object {
        fun newIntent(
            context: Context,
            id: String,
            title: String? = null,
            imageUrls: List<String> = emptyList()
        ): Intent =
            SimplePageActivity.newIntent(context, RegionActivity::class.java, id, title, imageUrls)
    }
}
