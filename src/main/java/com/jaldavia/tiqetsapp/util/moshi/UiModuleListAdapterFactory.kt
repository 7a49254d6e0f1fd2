/*
 * Hands out a UiModuleListAdapter only when the requested type equals List<RemoteUiModule>, and
 * returns null otherwise so other factories can answer.
 */
package com.jaldavia.tiqetsapp.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import java.lang.reflect.Type

class UiModuleListAdapterFactory : JsonAdapter.Factory {
    private val parameterizedType = Types.newParameterizedType(
        List::class.java,
        RemoteUiModule::class.java
    )

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Annotations are not checked, so an annotated List<RemoteUiModule> also gets this
        // adapter.
        if (Types.equals(type, parameterizedType)) {
            return UiModuleListAdapter(moshi)
        }
        return null
    }
}
