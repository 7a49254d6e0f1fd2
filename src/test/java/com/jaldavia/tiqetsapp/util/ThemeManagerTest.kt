/*
 * Checks ThemeManager against the default preferences and AppCompat's global night mode. Choosing
 * DARK sets night mode and stores the choice, so a second ThemeManager on the same preferences
 * reads it back and applies it again. The second test resolves colorOnSurface from the app theme
 * under a night and a day configuration and expects different colors.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Test
    fun `the chosen theme is kept and applied again on the next start`() {
        ThemeManager(context, preferences).setCurrentTheme(ThemeManager.Theme.DARK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Resetting the global mode to UNSPECIFIED acts as a fresh start, so only the stored
        // choice can bring DARK back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val restarted = ThemeManager(context, preferences)
        restarted.applyTheme()
        assertEquals(ThemeManager.Theme.DARK, restarted.currentTheme)
    }

    @Test
    fun `the app theme gives night colors in night mode`() {
        fun onSurface(uiMode: Int): Int {
            val configuration = Configuration(context.resources.configuration).apply {
                // Replaces only the night bits of uiMode: and-ing with the mask's inverse clears
                // them, then the given value is or-ed in, keeping the type bits.
                this.uiMode = uiMode or (this.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
            }
            // createConfigurationContext gives resources for that night setting, and the theme
            // wrapper resolves the attribute against them.
            return ContextThemeWrapper(context.createConfigurationContext(configuration), R.style.JaldaviaTheme)
                .resolveColor(R.attr.colorOnSurface)
        }
        assertNotEquals(onSurface(Configuration.UI_MODE_NIGHT_NO), onSurface(Configuration.UI_MODE_NIGHT_YES))
    }
}
