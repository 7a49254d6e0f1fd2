/*
 * Lists the screens that can open the prompt; each value selects the analytics source, the text
 * and the dismissal flag.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

enum class NotificationPromptSourceScreen {
    HOME, PAYMENT_RESULT
}
