/*
 * Defines suspending user operations that report their outcomes as KusResult: identifying a
 * customer from a JWT, sending describe attributes, and fetching a user or an assistant's user by
 * id, plus a non-suspending clear().
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser

internal interface KusUserRepository {

    suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer>

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    suspend fun getUser(userId: String): KusResult<KusUser>

    suspend fun getAssistantUser(assistantId: String): KusResult<KusUser>

    fun clear()
}
