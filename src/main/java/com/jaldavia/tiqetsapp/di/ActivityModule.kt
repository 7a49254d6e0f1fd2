/*
 * Supplies the activity-level bindings for ActivityComponent. It widens the bound activity to
 * Activity and maps each navigation interface to its Impl class, so consumers depend only on the
 * interfaces.
 */
package com.jaldavia.tiqetsapp.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation
import com.jaldavia.tiqetsapp.base.navigation.MailNavigationImpl
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl
import dagger.Module
import dagger.Provides

@Module
internal object ActivityModule {

    /**
     * Lets dependencies that ask for a plain Activity receive the AppCompatActivity bound by
     * ActivityComponent.Factory.create.
     */
    @Provides
    fun provideActivity(activity: AppCompatActivity): Activity = activity

    /**
     * Each navigation binding casts an Impl to its interface; the Impl must itself be providable.
     * These methods carry no scope, so any reuse depends on how the Impls are bound.
     */
    @Provides
    fun provideErrorNavigation(errorNavigationImpl: ErrorNavigationImpl): ErrorNavigation =
        errorNavigationImpl

    @Provides
    fun provideMailNavigation(mailNavigationImpl: MailNavigationImpl): MailNavigation =
        mailNavigationImpl

    @Provides
    fun provideMessageNavigation(messageNavigationImpl: MessageNavigationImpl): MessageNavigation =
        messageNavigationImpl

    @Provides
    fun provideShareNavigation(shareNavigationImpl: ShareNavigationImpl): ShareNavigation =
        shareNavigationImpl

    @Provides
    fun provideUrlNavigation(urlNavigationImpl: UrlNavigationImpl): UrlNavigation =
        urlNavigationImpl
}
