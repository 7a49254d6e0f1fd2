/*
 * Shows the tips for one city as a scrolling list of modules, switching between the list, a
 * spinner and a retry panel. The city id and title arrive as intent extras that intentForCity
 * builds, and the id also goes into the graph that supplies the presenter and adapter. The
 * presenter hears about resumes and retry clicks and answers through onViewModel, which picks the
 * visible panel and hands loaded modules to the adapter.
 */
package com.jaldavia.tiqetsapp.citytips.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.citytips.CityTipsPresenter
import com.jaldavia.tiqetsapp.citytips.CityTipsPresenterView
import com.jaldavia.tiqetsapp.citytips.CityTipsViewModel
import com.jaldavia.tiqetsapp.databinding.ActivityCityTipsBinding
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowBottomInset
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowTopInset
import com.jaldavia.tiqetsapp.util.extension.setDrawsViewBehindSystemBars
import javax.inject.Inject

class CityTipsActivity : AppCompatActivity(), CityTipsPresenterView {

    @Inject
    internal lateinit var moduleAdapter: CityTipsModuleAdapter

    @Inject
    internal lateinit var presenter: CityTipsPresenter

    private lateinit var binding: ActivityCityTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = MainApplication.activityComponent(this).cityTipsComponentFactory()
        // A missing city id extra throws here, so start this screen through intentForCity.
        val cityId = intent.getStringExtra(ARG_CITY_ID)!!
        // Injection runs before super.onCreate, so moduleAdapter and presenter are set before any
        // later use in this method; this activity and the city id go into the graph.
        component.create(this, cityId).inject(this)

        super.onCreate(savedInstanceState)
        // A transparent status bar lets content drawn behind the system bars show through.
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityCityTipsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        window.setDrawsViewBehindSystemBars(binding.containerView)
        binding.toolbar.applySystemWindowTopInset()
        binding.rvItems.applySystemWindowBottomInset()
        binding.llNetworkError.root.applySystemWindowBottomInset()
        binding.pbProgressBar.applySystemWindowBottomInset()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(ARG_TITLE)
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.adapter = moduleAdapter
        // The presenter gets its view only after binding exists, since onViewModel writes to the
        // binding's views.
        presenter.view = this

        binding.llNetworkError.btNetworkErrorTryAgain.setOnClickListener {
            presenter.onRetryClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, not only the first, is reported to the presenter.
        presenter.onResumeActivity()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onViewModel(viewModel: CityTipsViewModel) {
        // Empty shares the spinner with Loading, and each branch leaves exactly one of the list,
        // the spinner and the error panel visible.
        when (viewModel) {
            is CityTipsViewModel.Empty,
            is CityTipsViewModel.Loading -> {
                binding.rvItems.visibility = View.GONE
                binding.pbProgressBar.visibility = View.VISIBLE
                binding.llNetworkError.root.visibility = View.GONE
            }
            is CityTipsViewModel.Loaded -> {
                binding.rvItems.visibility = View.VISIBLE
                binding.pbProgressBar.visibility = View.GONE
                binding.llNetworkError.root.visibility = View.GONE
                // Only the Loaded state passes modules on; the other states hide the list but
                // leave the adapter's content as it was.
                moduleAdapter.setModules(viewModel.modules)
            }
            is CityTipsViewModel.Error -> {
                binding.rvItems.visibility = View.GONE
                binding.pbProgressBar.visibility = View.GONE
                binding.llNetworkError.root.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val ARG_CITY_ID = "CITY_ID"
        private const val ARG_TITLE = "TITLE"

        /**
         * Builds an intent that carries both extras under the same keys onCreate reads back.
         */
        fun intentForCity(context: Context, cityId: String, title: String): Intent {
            return Intent(context, CityTipsActivity::class.java).apply {
                putExtra(ARG_CITY_ID, cityId)
                putExtra(ARG_TITLE, title)
            }
        }
    }
}
