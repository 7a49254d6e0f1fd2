/*
 * Activity-scoped subgraph that injects CouponChooserActivity. It is seeded with the product
 * currency code, the activity, its presenter view and saved state, and it takes every other
 * binding from the parent that exposes its factory.
 */
package com.jaldavia.tiqetsapp.checkout.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.CouponChooserPresentationModel
import com.jaldavia.tiqetsapp.checkout.view.CouponChooserActivity
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@ActivityScope
@Subcomponent
interface CouponChooserComponent {

    fun inject(activity: CouponChooserActivity)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance @Named(EXTRA_PRODUCT_CURRENCY) productCurrencyCode: String,
            @BindsInstance @Named(EXTRA_CALLING_ACTIVITY) activity: CouponChooserActivity,
            @BindsInstance view: PresenterView<CouponChooserPresentationModel>,
            @BindsInstance savedInstanceState: Bundle?
        ): CouponChooserComponent
    }
}
