/*
 * Runs a Facebook login as a SocialLoginActivity. onCreate injects the dependencies for the
 * facebook social type and registers a callback with the Facebook LoginManager. startLogin asks
 * for the public_profile and email read permissions. The login result comes back through
 * onActivityResult, which passes it to the CallbackManager the callback was registered on. Success
 * forwards the access token to onLoginToken, cancel finishes the activity, and an error calls
 * onError.
 */
package com.jaldavia.tiqetsapp.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.account.repositories.SocialType

class FacebookLoginActivity : SocialLoginActivity() {

    private val loginManager = LoginManager.getInstance()
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    @Suppress("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The CallbackManager returns true when it handled the result, so only other results reach
        // the base class.
        if (!callbackManager.onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so whatever inject sets is in place when the base
        // class's onCreate runs.
        MainApplication.activityComponent(this).socialLoginComponentFactory()
            .create(
                SocialType.facebook, this, this, savedInstanceState
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                onLoginToken(loginResult.accessToken.token)
            }
            override fun onCancel() { finish() }
            override fun onError(error: FacebookException) { onError() }
        })
    }

    override fun startLogin() {
        loginManager.logInWithReadPermissions(this, READ_PERMISSIONS)
    }

    companion object {
        private val READ_PERMISSIONS = listOf("public_profile", "email")

        fun newIntent(context: Context) = Intent(context, FacebookLoginActivity::class.java)

        /**
         * Logs the user out of the social network
         */
        fun logout() {
            // This acts on the shared LoginManager instance, so it needs no activity.
            LoginManager.getInstance().apply {
                logOut()
            }
        }
    }
}
