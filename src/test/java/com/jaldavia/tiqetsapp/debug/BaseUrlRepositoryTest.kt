/*
 * Checks that BaseUrlRepository reads "BASE_URL" from the app's default shared preferences file,
 * and falls back to R.string.base_url when it is absent. A custom URL reports hasTrustedSsl false.
 * reset returns to the built-in URL with trusted SSL.
 */
package com.jaldavia.tiqetsapp.debug

import android.content.Context
import com.jaldavia.tiqetsapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseUrlRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * "<package>_preferences" is the name of the default shared preferences file.
     */
    private val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Test
    fun `the API base URL is the BASE_URL preference, else the built-in one`() {
        val builtIn = context.getString(R.string.base_url)
        assertEquals(builtIn, BaseUrlRepository(context, preferences).value)

        // commit writes synchronously, so the repository built on the next line reads the new
        // value.
        preferences.edit().putString("BASE_URL", "http://127.0.0.1:8080/").commit()
        val repository = BaseUrlRepository(context, preferences)
        assertEquals("http://127.0.0.1:8080/", repository.value)
        // A URL set in preferences reports false here, while the built-in one reports true.
        assertFalse(repository.hasTrustedSsl)

        repository.reset()
        assertEquals(builtIn, repository.value)
        assertTrue(repository.hasTrustedSsl)
    }
}
