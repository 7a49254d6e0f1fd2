/*
 * Drives the account API against the test server through a TestApp: an e-mail login with the token
 * the server issued, reading the account, storing its personal details and logging out, plus the
 * refusals of a reused token and a malformed address. Each test gets its own TestApp and server,
 * stopped after it.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.TestApp
import com.jaldavia.tiqetsapp.account.repositories.AccountApi
import com.jaldavia.tiqetsapp.account.repositories.EmailLoginRequest
import com.jaldavia.tiqetsapp.account.repositories.EmailLoginStartRequest
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AccountApiTest {
    private val app = TestApp()
    private val api = app.api<AccountApi>()

    @After
    fun stop() = app.stop()

    @Test
    fun `e-mail login, the account it shows, logout`() {
        val email = "visitor@mail.example"
        assertTrue(api.startLoginWithEmail(EmailLoginStartRequest(email)).blockingGet().success)
        // The server keeps the login token it issued for the address; startLoginWithEmail must
        // have run first, or this is null.
        val token = app.server.loginTokenFor(email)!!
        assertTrue(api.loginWithEmail(EmailLoginRequest(token)).blockingGet().success)

        val account = api.fetchAccount().blockingGet()
        assertEquals(email, account.personal_details.email)
        val stored = StoredPersonalDetailsRepository(app.preferences)
        stored.merge(account.personal_details)
        // A fresh repository on the same preferences reads back what merge wrote, so the details
        // were persisted and not only held in memory.
        assertEquals(email, StoredPersonalDetailsRepository(app.preferences).personalDetails.email)

        assertTrue(api.logout(app.userTokens.shopperReference).blockingGet().success)
        // map<Any> widens the type so that onErrorReturn can emit the error itself as the value;
        // blockingGet then returns the HttpException instead of throwing it.
        val loggedOut = api.fetchAccount().map<Any> { it }.onErrorReturn { it }.blockingGet()
        assertEquals(401, (loggedOut as HttpException).code())
    }

    @Test
    fun `a used or unknown login link and a bad address are refused with the server's message`() {
        val email = "once@mail.example"
        api.startLoginWithEmail(EmailLoginStartRequest(email)).blockingGet()
        val token = app.server.loginTokenFor(email)!!
        assertTrue(api.loginWithEmail(EmailLoginRequest(token)).blockingGet().success)
        // The same token a second time is answered with success false and a message, not with an
        // HTTP error.
        val again = api.loginWithEmail(EmailLoginRequest(token)).blockingGet()
        assertFalse(again.success)
        assertEquals("This login link is no longer valid", again.msg)

        val bad = api.startLoginWithEmail(EmailLoginStartRequest("not an address")).blockingGet()
        assertFalse(bad.success)
        assertTrue(bad.msg!!.isNotEmpty())
    }
}
