package com.jaldavia.tiqetsapp.common.urls

import st.i0_2

internal fun JaldaviaUrlAction.TermsAndConditions.toString(): String {
    return toString { pathSegments = i0_2.w("terms_and_conditions") }
}
