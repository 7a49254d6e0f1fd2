/*
 * Holds the two benefit strings, already resolved by the presenter, that the prompt displays.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

data class NotificationPromptPresentationModel(
    val benefitOne: String,
    val benefitTwo: String,
)
