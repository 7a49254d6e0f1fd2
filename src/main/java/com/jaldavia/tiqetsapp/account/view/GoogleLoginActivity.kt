/*
 * Google variant of SocialLoginActivity. startLogin launches Google's sign-in screen through an
 * activity-result launcher. The result either yields an ID token, which is passed to onLoginToken,
 * or is routed to onError; a user cancel simply finishes. Injection with SocialType.GOOGLE happens
 * before super.onCreate. The companion builds a sign-in client that requests an ID token, email
 * and profile for the backend client id in resources, and logout signs out through a client built
 * with the same options.
 */
package com.jaldavia.tiqetsapp.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.SocialType
import com.jaldavia.tiqetsapp.common.base.logError

class GoogleLoginActivity : SocialLoginActivity() {

    /**
     * registerForActivityResult must be called before the activity starts; as a property
     * initializer, it runs during construction.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            onGoogleSignInResult(activityResult)
        }

    private fun onGoogleSignInResult(activityResult: ActivityResult) {
        val task: Task<GoogleSignInAccount> =
            GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)

        try {
            // getResult rethrows a failure of type ApiException, which is caught below; other
            // failure types are not caught here.
            val googleAccount = task.getResult(ApiException::class.java)
            // Signed in successfully
            val token = googleAccount.idToken
            // Even a successful sign-in can lack an ID token, and that case is treated as an
            // error.
            if (token != null) {
                onLoginToken(token)
            } else {
                onError()
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            logError("signInResult:failed code=" + e.status.statusCode)
            // A cancel closes the screen silently; every other status code goes to onError.
            if (e.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // Sign in was cancelled on purpose, not treat as an error
                finish()
            } else {
                onError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MainApplication.activityComponent(this)
            .socialLoginComponentFactory()
            .create(SocialType.GOOGLE, savedInstanceState)
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun startLogin() {
        // A new client is built on each launch, with identical options each time.
        val signInIntent = getSignInClient(this).signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    companion object {
        private fun getSignInClient(context: Context): GoogleSignInClient {
            val clientId = context.getString(R.string.google_sign_in_backend_client_id)
            val signInOptions = run {
                val base = GoogleSignInOptions.DEFAULT_SIGN_IN
                val builder = GoogleSignInOptions.Builder(base)
                // The ID token is issued for this backend client id, so the backend can verify it.
                builder.requestIdToken(clientId)
                builder.requestEmail()
                builder.requestProfile()
                builder.build()
            }
            return GoogleSignIn.getClient(context, signInOptions)
        }

        fun logout(context: Context) {
            val client = getSignInClient(context)
            // The Task returned by signOut is ignored, so completion or failure is not observed.
            client.signOut()
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, GoogleLoginActivity::class.java)
        }
    }
}
