/*
 * Binds the WebViewLoader interface to WebViewLoaderImpl, which Dagger must be able to construct.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.base.WebViewLoader
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl

import dagger.Module
import dagger.Provides

@Module
object WebViewModule {
    @Provides
    fun provideWebViewLoader(impl: WebViewLoaderImpl): WebViewLoader = impl
}
