package com.jaldavia.tiqetsapp.di

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation

/**
 * Activity-level collaborators exposed for injection; the same activity is offered as Activity, as
 * AppCompatActivity and as Context.
 */
interface ActivityDependencies {

    val activity: Activity
    val appCompatActivity: AppCompatActivity
    val context: Context

    val errorNavigation: ErrorNavigation
    val mailNavigation: MailNavigation
    val messageNavigation: MessageNavigation
    val urlNavigation: UrlNavigation
}
