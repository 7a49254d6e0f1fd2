package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.Account

/**
 * "Signed in as …" with the account's e-mail address.
 */
fun Context.getSignedInMessage(account: Account): String =
    getString(R.string.signed_in_as, account.personal_details.email.orEmpty())
