/*
 * Supplies fixed switches: snackbar duration extension off, and messaging on.
 */
package com.jaldavia.tiqetsapp.di

import dagger.Module
import dagger.Provides

@Module
object NotificationsModule {
    @Provides
    fun provideExtendSnackbarDuration(): Boolean {
        return false
    }

    @Provides
    fun provideIsMessagingEnabled(): Boolean {
        return true
    }
}
