/*
 * Contract for a lifecycle-aware target that receives presentation models of type T.
 */
package com.jaldavia.tiqetsapp.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface PresenterView<T> : LifecycleOwner {
    override val lifecycle: Lifecycle

    fun onPresentationModel(presentationModel: T)
}
