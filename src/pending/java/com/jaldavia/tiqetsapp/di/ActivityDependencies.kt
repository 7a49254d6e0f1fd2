package com.jaldavia.tiqetsapp.di

import android.app.Activity
import android.content.Context

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation

import g.c_2

/**
 * Activity-level collaborators exposed for injection; the same activity is offered as Activity, as
 * c_2 and as Context.
 */
interface ActivityDependencies {

    val activity: Activity
    val appCompatActivity: c_2
    val context: Context

    val errorNavigation: ErrorNavigation
    val mailNavigation: MailNavigation
    val messageNavigation: MessageNavigation
    val urlNavigation: UrlNavigation
}
