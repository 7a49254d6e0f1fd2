/*
 * Declares the injector for the content guide item screen. Its factory takes the presenter as
 * action listener, so the presenter must exist before inject runs.
 */
package com.jaldavia.tiqetsapp.contentguideitem

import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.di.ActivityScope

/**
 * One per content guide item screen, built with the presenter's action listener and the screen's
 * lifecycle.
 */
@ActivityScope
interface ContentGuideItemComponent {

    fun inject(activity: ContentGuideItemActivity)

    interface Factory {
        fun create(
            actionListener: PassthroughModuleActionListener,
            lifecycle: Lifecycle,
        ): ContentGuideItemComponent
    }
}
