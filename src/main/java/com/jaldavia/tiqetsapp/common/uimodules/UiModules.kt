package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.remote.UiGroup

/**
 * Returns a list of [PresentableUiModule]s where each element originates from a UIModule in [this]
 * list. Each module is matched against [mappers] where the first matching one will be applied; the
 * mapper is told whether the module is the first one and whether the next module is of the same type.
 * If no mapper applies or the mapper returns null, the remote module is kept only when it implements
 * the [PresentableUiModule] interface, as its direct cast.
 *
 * When a [UiGroup] is found, it will be flattened into a list of [RemoteUiModule]s, unless the group
 * contains unimplemented modules, in which case it will be ignored.
 */
fun List<RemoteUiModule>.mapToPresentable(
    vararg mappers: UiModuleMapper<*>,
): List<PresentableUiModule> = flatMap {
    if (it is UiGroup) {
        // A group is dropped as a whole, even when only one nested module is unimplemented, so
        // partly supported groups never render.
        it.flatten().takeUnless { list ->
            list.any { module -> module is UnimplementedUiModule }
        } ?: emptyList()
    } else {
        listOf(it)
    }
}.let { modules ->
    modules.flatMapIndexedTo(mutableListOf()) { i, module ->
        val next = modules.getOrNull(i + 1)
        // Mapper order matters: the first mapper whose canMap accepts the module wins, even if a
        // later mapper also matches.
        mappers.firstOrNull {
            // Neighbours are looked up in the flattened list, so modules from adjacent groups
            // count as next to each other.
            it.canMap(module)
        }?.map(
            module = module,
            isFirstInList = i == 0,
            nextModuleIsSameType = next != null && next.javaClass == module.javaClass,
        ) ?: listOfNotNull(module as? PresentableUiModule)
    }
}

/**
 * Returns a flat list of the modules of this group, replacing nested UiGroup elements by their
 * own modules.
 */
private fun UiGroup.flatten(): List<RemoteUiModule> = modules.flatMap {
    // Nested groups are flattened recursively, so depth is bounded only by the call stack.
    if (it is UiGroup) {
        it.flatten()
    } else {
        listOf(it)
    }
}
