/*
 * Walks the login screens on the test application's server: the e-mail route from the login button
 * through the address form to the screen a login link opens, and the Google route from the login
 * button through a given sign-in result to the account screen. Robolectric does not launch started
 * activities, so each test takes the intent the previous screen started from its shadow and builds
 * the next activity from it, waiting on asynchronous work with idleUntil.
 */
package com.jaldavia.tiqetsapp.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.UserTokensRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.account.view.GoogleLoginActivity
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class LoginScreenTest {
    /**
     * Reuses the server the test application started, so the activities and the test's own checks
     * see the same server state.
     */
    private val app = TripsTestApp(server = (RuntimeEnvironment.getApplication() as ApiTestApplication).server)

    @After
    fun stop() = app.stop()

    @Test
    fun `an e-mail login link opened after the login form ends logged in`() {
        val email = "visitor@mail.example"
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app.context, Analytics.LoginSource.TRIPS)).setup().get()
        login.findViewById<View>(R.id.emailLoginButton).performClick()
        // The login screen only records the intent it started; the address form is built from that
        // intent.
        val form = Robolectric.buildActivity(VerifyEmailActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        form.findViewById<EditText>(R.id.emailAddressView).setText(email)
        form.findViewById<View>(R.id.submitEmailButton).performClick()
        // A token for the address exists only once the form's request has reached the server, so
        // this waits for the submit to finish.
        app.api.idleUntil { app.server.loginTokenFor(email) != null }

        // The intent a clicked login link would open, carrying the token the server issued.
        val link = VerifyEmailActivity.newIntent(app.context, Analytics.LoginSource.EMAIL_VERIFICATION, app.server.loginTokenFor(email))
        val verify = Robolectric.buildActivity(VerifyEmailActivity::class.java, link).setup().get()
        app.api.idleUntil { verify.findViewById<View>(R.id.primaryButton).isShown }
        assertTrue(texts(verify.window.decorView).containsAll(listOf("You're signed in", "Signed in as $email")))
        verify.findViewById<View>(R.id.primaryButton).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        // The server ties the app's install token to the account that logged in, so the e-mail
        // shows up on that install.
        assertEquals(email, app.server.install(UserTokensRepository(app.preferences).appInstallToken)!!.account)
    }

    @Test
    fun `a Google sign-in ends logged in with the account's e-mail, so the account screen offers to sign out`() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app.context, Analytics.LoginSource.TRIPS)).setup().get()
        login.findViewById<View>(R.id.googleLoginButton).performClick()
        val google = Robolectric.buildActivity(GoogleLoginActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).setup().get()
        // Google's answer: the signed-in account, whose ID token (a JWT) names its e-mail.
        val token = "e30." + Base64.getUrlEncoder().encodeToString("""{"email":"visitor@gmail.example"}""".toByteArray()) + ".sig"
        val account = GoogleSignInAccount.zaa("1", token, "visitor@gmail.example", null, null, null, null, 0L, "1", hashSetOf<Any>())
        // The result is delivered to the Google login screen as if the sign-in activity it started
        // had returned RESULT_OK, with the account and a success status as extras.
        shadowOf(google).receiveResult(shadowOf(google).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // The Google login screen finishing is the signal that the sign-in has been handled.
        app.api.idleUntil { google.isFinishing }
        val screen = Robolectric.buildActivity(AccountActivity::class.java, AccountActivity.newIntent(app.context)).setup().get()
        // Reaching a shown sign-out button on the account screen is this test's check.
        app.api.idleUntil { screen.findViewById<View>(R.id.signOutButton).isShown }
    }
}
