/*
 * Holds a call-to-action button's title, a loading flag (default false) and an enabled flag
 * (default true).
 */
package com.jaldavia.tiqetsapp.common.base.view

import com.jaldavia.tiqetsapp.common.StringDesc

data class CtaButtonViewModel(
    val title: StringDesc,
    val showLoading: Boolean = false,
    val isEnabled: Boolean = true,
)
