/*
 * Loads the list named listName through api, choosing the endpoint by mode, and pushes each new
 * ProductListPresenterModel to view. Lifecycle callbacks set up in init publish the model on
 * create, load on resume while no modules are held, and dispose on destroy. Failures go to
 * navigation with a retry that calls fetchData again.
 */
package com.jaldavia.tiqetsapp.productlist

import androidx.lifecycle.d_2
import androidx.lifecycle.k_2
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.productlist.data.ProductListApi
import com.jaldavia.tiqetsapp.productlist.data.ProductListResponse
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import pc.b_2
import uc.f_2

@ActivityScope
class ProductListPresenter(
    private val mode: ProductListMode,
    private val listName: String,
    private val api: ProductListApi,
    private val view: PresenterView<ProductListPresenterModel>,
    private val navigation: ErrorNavigation,
    moduleActionListener: PresenterModuleActionListener
) : UIModuleActionListener by moduleActionListener {

    private var disposable: b_2? = null
    private var viewModel: ProductListPresenterModel = ProductListPresenterModel()

    init {
        view.lifecycle.a(object : d_2 {
            override fun onCreate(owner: k_2) {
                view.onPresentationModel(viewModel)
            }

            override fun onResume(owner: k_2) {
                // An empty result also counts as no data, so it is fetched again on every resume.
                if (viewModel.modules.isEmpty()) {
                    fetchData()
                }
            }

            override fun onDestroy(owner: k_2) {
                disposable?.dispose()
            }
        })
    }

    fun fetchData() {
        // A null disposable means no request was ever started; an undisposed one blocks
        // overlapping requests from resume and retry.
        if (disposable?.isDisposed == false) {
            return
        }
        navigation.hideErrorWithRetry()
        setViewModel(viewModel.copy(isLoading = true))
        val source = when (mode) {
            ProductListMode.PRODUCT_CARDS -> api.getProductList(listName)
            ProductListMode.VENUE_CARDS -> api.getVenueList(listName)
        }.onIo()
        // Success replaces title and modules; failure keeps earlier ones, clears only the loading
        // flag and offers retry.
        f_2<ProductListResponse>({ (title, modules) ->
            setViewModel(viewModel.copy(
                isLoading = false,
                title = title,
                modules = modules
            ))
        }, { error ->
            setViewModel(viewModel.copy(isLoading = false))
            navigation.showErrorWithRetry(error) { fetchData() }
        }).also {
            source.a(it)
            // Kept for the guard above and for disposal in onDestroy.
            disposable = it
        }
    }

    /**
     * The field is updated before the view is told, so later copy() calls build on this state.
     */
    private fun setViewModel(viewModel: ProductListPresenterModel) {
        this.viewModel = viewModel
        view.onPresentationModel(viewModel)
    }

}
