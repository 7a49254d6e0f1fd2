/*
 * Dagger subcomponent for the product list screen, scoped to the activity: its factory binds the
 * list mode, a name and the view as instances, and the built component injects the fields of
 * ProductListActivity.
 */
package com.jaldavia.tiqetsapp.productlist.di

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.productlist.ProductListMode
import com.jaldavia.tiqetsapp.productlist.ProductListPresenterModel
import com.jaldavia.tiqetsapp.productlist.view.ProductListActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ProductListComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance mode: ProductListMode,
            @BindsInstance name: String,
            @BindsInstance view: PresenterView<ProductListPresenterModel>
        ): ProductListComponent
    }

    fun inject(activity: ProductListActivity)
}
