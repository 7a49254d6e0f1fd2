package com.jaldavia.tiqetsapp.common.urls

import st.i0_2

internal fun JaldaviaUrlAction.CustomerServiceChat.toString(): String {
    return toString { pathSegments = i0_2.w("cs_chat") }
}
