/*
 * Compares two module lists to classify how much an update changes.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

fun List<PresentableUiModule>.getDiffSize(otherModules: List<PresentableUiModule>): UiModulesDiffSize {
    // Example: same-length lists whose entries match by isTheSameItemAs but differ in some field
    // give SMALL; a different length or any mismatched position gives LARGE.
    return when {
        this == otherModules -> {
            UiModulesDiffSize.NONE
        }
        this hasTheSameItemsAs otherModules -> {
            UiModulesDiffSize.SMALL
        }
        else -> {
            UiModulesDiffSize.LARGE
        }
    }
}

infix fun List<PresentableUiModule>.hasTheSameItemsAs(otherModules: List<PresentableUiModule>) =
    this.size == otherModules.size &&
            this.indices.all { index -> this[index].isTheSameItemAs(otherModules[index]) }
