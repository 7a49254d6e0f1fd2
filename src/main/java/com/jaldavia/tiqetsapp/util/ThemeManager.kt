/*
 * Stores the user's theme choice in SharedPreferences as an enum ordinal, turns it into an
 * AppCompat default night mode and applies it app-wide. currentTheme reads the applied mode back
 * from AppCompatDelegate, and observable replays that value to subscribers. setCurrentTheme
 * persists, applies and then emits, in that order, so each emission reflects the mode actually in
 * force.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ThemeManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Must stay declared above subject, because subject's initial value calls currentTheme, which
     * reads this field during construction.
     */
    private val defaultTheme = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Theme.FOLLOW_SYSTEM
        else -> Theme.LIGHT
    }

    private val subject = BehaviorSubject.createDefault(currentTheme)
    val observable: Observable<Theme> = subject

    fun applyTheme() {
        val theme = selectedTheme
        val themeInt = theme.toAppCompatNightMode()
        // toAppCompatNightMode only yields NO, YES or FOLLOW_SYSTEM, so the else branch just logs.
        when (themeInt) {
            AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY,
            -> {
                val currentNightMode = AppCompatDelegate.getDefaultNightMode()
                // Only calls setDefaultNightMode when the mode differs from the one already set.
                if (currentNightMode != themeInt) {
                    AppCompatDelegate.setDefaultNightMode(themeInt)
                }
            }
            else -> {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
            }
        }
    }

    val availableThemes get() = listOfNotNull(
        Theme.LIGHT,
        Theme.DARK,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Theme.FOLLOW_SYSTEM else null
    )

    /**
     * Any mode other than YES or NO, such as FOLLOW_SYSTEM, maps to defaultTheme; for example,
     * FOLLOW_SYSTEM on a pre-Q device reads back as LIGHT.
     */
    val currentTheme: Theme get() = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> Theme.DARK
        AppCompatDelegate.MODE_NIGHT_NO -> Theme.LIGHT
        else -> defaultTheme
    }

    private var selectedTheme: Theme
        get() = try {
            // The value is an ordinal, so reordering Theme entries changes what stored values
            // mean.
            val themeInt =
                sharedPreferences.getInt(SELECTED_THEME_KEY, defaultTheme.ordinal)
            // An out-of-range stored value, such as 5 or -1, throws here and falls back to
            // defaultTheme.
            Theme.values()[themeInt]
        } catch (e: IndexOutOfBoundsException) {
            defaultTheme
        }
        set(value) = sharedPreferences.edit {
            putInt(SELECTED_THEME_KEY, value.ordinal)
        }

    fun setCurrentTheme(value: Theme) {
        selectedTheme = value
        applyTheme()
        // Emits the theme read back from AppCompatDelegate, not the argument: choosing
        // FOLLOW_SYSTEM emits defaultTheme.
        subject.onNext(currentTheme)
    }

    private fun Theme.toAppCompatNightMode() = when (this) {
        Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        Theme.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /**
     * Looks at the night bits of the given context's current configuration, so it shows what is
     * rendered, not the stored choice.
     */
    val isDarkThemeActive get() =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private companion object {
        @Deprecated("Never used, added to exist on old installations.")
        @Keep
        const val SELECTED_THEME_KEY = "SELECTED_THEME_KEY"
    }

    enum class Theme(@StringRes val title: Int): Parcelable {
        LIGHT(R.string.theme_title_light),
        DARK(R.string.theme_title_dark),
        FOLLOW_SYSTEM(R.string.theme_title_follow_system);

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written by name and read back with valueOf, so renaming an entry breaks restoring
            // parcels written with the old name.
            dest.writeString(name)
        }

        @Keep
        companion object CREATOR : Parcelable.Creator<Theme> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Theme>(size)
        }
    }
}
