package com.jaldavia.tiqetsapp.common.urls

import st.i0_2

internal fun JaldaviaUrlAction.PrivacyPolicy.toString(): String {
    return toString { pathSegments = i0_2.w("privacy_policy") }
}
