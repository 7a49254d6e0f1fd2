/*
 * Dagger subcomponent living for one coupon-screen activity. Its factory binds the runtime values,
 * namely the product id, the optional date, the activity, the view interface and the saved state,
 * so injected classes can request them. The activity is bound twice, once as itself and once as
 * PresenterView.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.datetime.LocalDate

@ActivityScope
@Subcomponent
interface CouponChooserComponent {

    fun inject(activity: CouponChooserActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance productId: String,
            @BindsInstance chosenDate: LocalDate?,
            @BindsInstance activity: CouponChooserActivity,
            @BindsInstance presenterView: PresenterView<CouponChooserPresentationModel>,
            @BindsInstance savedInstanceState: Bundle?,
        ): CouponChooserComponent
    }
}
