package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusCurrentUserRepositoryImpl(
    private val customersService: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusCurrentUserRepository {

    override suspend fun getCurrentCustomer(): KusResult<KusCurrentCustomer> = withContext(ioDispatcher) {
        try {
            KusResult.Success(customersService.getCurrentCustomer())
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching current customer", e)
            KusResult.Error(e)
        }
    }
}
