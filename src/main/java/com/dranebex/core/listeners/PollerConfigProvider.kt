/*
 * Exposes a chat refresh interval in milliseconds as read-only LiveData that updateRefreshInterval
 * feeds.
 */
package com.dranebex.core.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.providers.KusPollerConfigProvider

class PollerConfigProvider : KusPollerConfigProvider {

    private val _refreshIntervalLiveData: MutableLiveData<Long> = MutableLiveData()

    private val refreshIntervalLiveData: LiveData<Long> = _refreshIntervalLiveData

    override fun observeChatRefreshIntervalInMs(): LiveData<Long> {
       return refreshIntervalLiveData
    }

    fun updateRefreshInterval(refreshInterval: Long){
        // postValue accepts calls from any thread and hands the value to the main thread, where
        // quick repeated posts may collapse into the last one.
        _refreshIntervalLiveData.postValue(refreshInterval)
    }
}
