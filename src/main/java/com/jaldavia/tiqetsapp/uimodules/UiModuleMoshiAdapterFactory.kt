/*
 * Moshi factory that supplies UiModuleMoshiAdapter only when the requested type is exactly
 * RemoteUiModule. For every other type, including concrete module classes, it returns null, so
 * Moshi falls back to its other adapters.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import java.lang.reflect.Type

class UiModuleMoshiAdapterFactory(
    private val crashlyticsLogger: CrashlyticsLogger,
) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi) =
        if (Types.equals(type, RemoteUiModule::class.java)) {
            UiModuleMoshiAdapter(moshi, crashlyticsLogger)
        } else {
            null
        }
}
