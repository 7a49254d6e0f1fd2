/*
 * Reads and writes the version code as a Long on every API level. P and later use the long field,
 * older levels the int versionCode, so setting a value beyond Int range truncates there.
 */
package com.jaldavia.tiqetsapp.base

import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

var PackageInfo.versionCodeCompat: Long
    inline get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        PackageInfoCompat.getLongVersionCode(this)
    } else {
        @Suppress("DEPRECATION")
        versionCode.toLong()
    }
    inline set(value) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        longVersionCode = value
    } else {
        @Suppress("DEPRECATION")
        versionCode = value.toInt()
    }
