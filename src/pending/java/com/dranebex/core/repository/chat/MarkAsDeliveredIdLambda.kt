package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

/**
 * Returns the message id as a CharSequence so ids can be used where text keys are expected.
 */
private val MarkAsDeliveredIdLambda = { it: KusChatMessage -> it.id as CharSequence }
