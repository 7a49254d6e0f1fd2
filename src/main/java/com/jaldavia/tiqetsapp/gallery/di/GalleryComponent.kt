/*
 * Dagger subcomponent scoped to one activity that injects GalleryActivity; its factory binds the
 * saved instance state, which may be null, and the GalleryData as injectable instances.
 */
package com.jaldavia.tiqetsapp.gallery.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.gallery.GalleryData
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface GalleryComponent {
    fun inject(activity: GalleryActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance data: GalleryData,
        ): GalleryComponent
    }
}
