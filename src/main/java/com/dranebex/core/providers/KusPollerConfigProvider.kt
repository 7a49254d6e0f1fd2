/*
 * Supplies the chat refresh interval, in milliseconds, as observable LiveData.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData

interface KusPollerConfigProvider {
    fun observeChatRefreshIntervalInMs(): LiveData<Long>
}
