/*
 * Starts a coroutine in its own unconfined scope that passes each emitted value to a plain
 * callback.
 */
package com.jaldavia.tiqetsapp.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T: Any> Flow<T>.collectUnconfined(
	collector: (T) -> Unit,
) = CoroutineScope(Dispatchers.Unconfined).launch { collect { collector(it) } }
