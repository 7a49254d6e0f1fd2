package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.JaldaviaDropInService
import dagger.Component

/**
 * Standalone graph for JaldaviaDropInService, fed only by the two providers in AdyenDependencies.
 */
@Component(dependencies = [AdyenDependencies::class])
interface AdyenComponent {

    fun inject(service: JaldaviaDropInService)

    @Component.Factory
    interface Factory {

        fun create(dependencies: AdyenDependencies): AdyenComponent
    }
}
