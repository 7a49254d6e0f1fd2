/*
 * Renders the customer service chat action with path cs_chat.
 */
package com.jaldavia.tiqetsapp.common.urls

internal fun JaldaviaUrlAction.CustomerServiceChat.toString(): String {
    return toString { pathSegments = listOf("cs_chat") }
}
