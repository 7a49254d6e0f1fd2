/*
 * Dependency component for the reschedule selection screen, scoped by ActivityScope.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface RescheduleSelectionComponent {

    fun inject(rescheduleSelectionActivity: RescheduleSelectionActivity)

    interface Factory {
        // Binds the order reference id and any saved state; savedInstanceState is null on a first
        // launch.
        fun create(
            orderReferenceId: String,
            savedInstanceState: Bundle?
        ): RescheduleSelectionComponent
    }
}
