package com.jaldavia.tiqetsapp.common.uimodules

import kotlin.reflect.KClass

/**
 * Maps from a [M] to a [PresentableUiModule] list.
 */
abstract class UiModuleMapper<out M : RemoteUiModule>(private val mapClass: KClass<out M>) {

    /**
     * Call before map(): map casts without checking, so a module of another type fails there.
     */
    fun canMap(module: RemoteUiModule) = mapClass.isInstance(module)

    fun map(module: RemoteUiModule, isFirstInList: Boolean, nextModuleIsSameType: Boolean): List<PresentableUiModule> {
        // A non-null onMap result gives a one-item list; only a null result falls back to
        // onMapToList.
        return onMap(module as M, isFirstInList, nextModuleIsSameType)?.let { listOf(it) } ?: onMapToList(module)
    }

    /**
     * Override this or onMapToList; with neither overridden, every module maps to an empty list.
     */
    open fun onMap(module: @UnsafeVariance M): PresentableUiModule? {
        return null
    }

    /**
     * Mapping to a UI module similar to [onMap] but takes an [isFirstInList] argument to
     * be able to map the item depending on where it is in a list, useful for example taken
     * styling of the item being different if it is first in the list.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onMap(
        module: @UnsafeVariance M,
        isFirstInList: Boolean,
        nextModuleIsSameType: Boolean,
    ): PresentableUiModule? {
        // The position flags are dropped here unless this overload is overridden.
        return onMap(module)
    }

    open fun onMapToList(module: @UnsafeVariance M): List<PresentableUiModule> {
        // Unless overridden, a module that onMap() does not map yields no modules.
        return emptyList()
    }
}
