/*
 * Models the settings list rows as section headers, tappable buttons and footers. It also defines
 * how a list differ decides whether two rows are the same item.
 */
package com.jaldavia.tiqetsapp.settings

import androidx.annotation.DrawableRes
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

sealed class SettingsItem : VisuallyComparable {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other

    open fun onSelected() = Unit

    data class Header(val title: String) : SettingsItem()

    data class Button(
        @DrawableRes val icon: Int,
        val title: String,
        val subtitle: String? = null,
        val badge: String? = null,
        val action: () -> Unit,
    ) : SettingsItem() {

        /**
         * A button matches any button with the same title, so one whose icon, subtitle or badge
         * changed counts as the same item with new content.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Button && title == other.title
        }

        override fun onSelected() {
            action()
        }
    }

    data class Footer(val text: String) : SettingsItem()
}
