/*
 * Supplies a messaging-enabled flag that is hard-coded to true.
 */
package com.jaldavia.tiqetsapp.di

object MessagingModule {

    fun provideIsMessagingEnabled(): Boolean = true

}
