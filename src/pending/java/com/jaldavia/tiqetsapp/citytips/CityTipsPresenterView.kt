/*
 * A lifecycle owner that receives each CityTipsViewModel the presenter publishes.
 */
package com.jaldavia.tiqetsapp.citytips

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface CityTipsPresenterView : LifecycleOwner {
    override fun getLifecycle(): Lifecycle

    fun onViewModel(viewModel: CityTipsViewModel)
}
