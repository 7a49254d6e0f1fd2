package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.ExpandableModulesButton

/**
 * Extends UiModuleActionListener so the same listener also receives the button's analytics event.
 */
interface ExpandableModulesButtonListener : UiModuleActionListener {
    /** Called when user clicks on the expandable modules button */
    fun onExpandableModulesButtonClicked(button: ExpandableModulesButton)
}
