/*
 * Declares an activity-scoped injector for LightboxActivity, built through a factory that takes
 * the activity's Input.
 */
package com.jaldavia.tiqetsapp.lightbox.di

import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity

@ActivityScope
interface LightboxComponent {
    fun inject(lightboxFragment: LightboxActivity)

    interface Factory {
        fun create(lightboxInput: LightboxActivity.Input): LightboxComponent
    }
}
