/*
 * Activity-scoped DI component for the confirmation screen: its Factory takes the screen data, the
 * activity, its presenter view and any saved state, and inject then fills the activity's
 * presenter.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import android.os.Bundle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface RescheduleConfirmationComponent {

    fun inject(activity: RescheduleConfirmationActivity)

    interface Factory {
        fun create(
            rescheduleConfirmationData: RescheduleConfirmationData,
            activity: RescheduleConfirmationActivity,
            view: PresenterView<RescheduleConfirmationPresentationModel>,
            savedInstanceState: Bundle?,
        ): RescheduleConfirmationComponent
    }
}
