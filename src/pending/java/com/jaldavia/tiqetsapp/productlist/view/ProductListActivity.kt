/*
 * Shows a list of product modules. onCreate builds the injection component from intent extras and
 * attaches the injected adapter. The activity passes itself as the view, so each presentation
 * model arrives in onPresentationModel, which toggles the progress bar, sets the title and hands
 * the modules to the adapter.
 */
package com.jaldavia.tiqetsapp.productlist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.databinding.ActivityProductListBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.productlist.ProductListMode
import com.jaldavia.tiqetsapp.productlist.ProductListPresenterModel
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class ProductListActivity : AppCompatActivity(), PresenterView<ProductListPresenterModel> {

    companion object {
        const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * The title may be null; onCreate reads the mode back with getSerializableExtra and
         * requires the name.
         */
        fun newIntent(
            context: Context,
            mode: ProductListMode,
            name: String,
            title: String?
        ): Intent {
            return Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_TITLE, title)
            }
        }
    }

    private lateinit var binding: ActivityProductListBinding

    @Inject
    internal lateinit var adapter: ProductListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; if the mode extra is missing the cast throws, and
        // if the name extra is missing the !! throws.
        MainApplication.activityComponent(this).productListComponentFactory()
            .create(intent.getSerializableExtra(EXTRA_MODE) as ProductListMode, intent.getStringExtra(EXTRA_NAME)!!, this)
            .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()

        // The window draws behind the system bars, so views are padded by the insets; for example,
        // a 48 px bottom inset with an 8 px margin_small gives the list 56 px of bottom padding.
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbar.updatePadding(top = insets.systemWindowInsetTop)
            binding.productList.updatePadding(
                bottom = resources.getDimensionPixelOffset(R.dimen.margin_small) + insets.systemWindowInsetBottom
            )
            binding.progressBar.updatePadding(bottom = insets.systemWindowInsetBottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.productList.adapter = adapter
    }

    /**
     * Always returns true; when needsUpNavigation holds, HomeActivity is started before this
     * activity finishes.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finish()
        return true
    }

    override fun onPresentationModel(presentationModel: ProductListPresenterModel) {
        binding.progressBar.isVisible = presentationModel.isLoading
        // The title falls back from the model's title to the intent's title extra and then to the
        // app name; with a null model title and a "Museums" extra, "Museums" is shown.
        title =
            presentationModel.title ?: intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.app_name)
        binding.productList.isVisible = presentationModel.modules.isNotEmpty()
        adapter.setModules(presentationModel.modules)
    }
}
