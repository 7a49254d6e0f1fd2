package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * User and assistant results are cached per instance until clear() is called. The maps are
 * concurrent maps by default, shared across calls on the IO dispatcher.
 */
internal class KusUserRepositoryImpl(
    private val service: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var userCache: MutableMap<String, KusResult<KusUser>> = ConcurrentHashMap(),
    private var controlledRunner: MutableMap<String, ControlledRunner<KusResult<KusUser>>> = ConcurrentHashMap()
) : KusUserRepository {

    override suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer> {
        return withContext(ioDispatcher) {
            try {
                KusResult.Success(
                    service.identity(KusIdentityPostBody(jwtToken))
                )
            } catch (e: Exception) {
                KusLog.kusLogError("Error while calling identify", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> {
        return withContext(ioDispatcher) {
            try {
                // The response body is ignored. Reaching the next line without an exception is
                // what counts as success.
                service.describeCustomer(describeAttributes)
                KusResult.Success(true)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while calling describeCustomer", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun getUser(userId: String): KusResult<KusUser> {
        return withContext(ioDispatcher) {
            try {
                // get user from local user cache map
                userCache[userId]?.let {
                    return@withContext it
                }
                // if cache is empty, try to join a concurrent ongoing fetch
                // if there is no runner for this user yet, create one and add it to the controlled runner map
                val runner = synchronized(controlledRunner) {
                    controlledRunner.getOrPut(userId) { ControlledRunner() }
                }
                // join a previous fetch if one is running, so the same user is not requested several times at once
                return@withContext runner.joinPreviousOrRun {
                    KusLog.kusLogDebug("Fetching user $userId from runner")
                    val result: KusResult<KusUser> = KusResult.Success(
                        service.getUser(userId)
                    )
                    // add user to cache
                    userCache[userId] = result

                    return@joinPreviousOrRun result
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching users", e)
                KusResult.Error(e)
            }
        }
    }

    override suspend fun getAssistantUser(assistantId: String): KusResult<KusUser> {
        return withContext(ioDispatcher) {
            try {
                // get user from local user cache map
                if (userCache["Assistant_$assistantId"] != null) {
                    return@withContext userCache["Assistant_$assistantId"]!!
                }
                // Unlike getUser, this path has no runner, so parallel calls for the same
                // assistant each fetch it.
                val assistantResult = assistantRepository.getAssistant(assistantId)
                if (assistantResult is KusResult.Success) {

                    val result: KusResult<KusUser> = KusResult.Success(
                        KusUser(
                            null,
                            null,
                            assistantResult.data.publicName,
                            assistantResult.data.avatarUrl
                        )
                    )
                    // add assistant user to cache
                    userCache["Assistant_$assistantId"] = result
                    return@withContext result
                }
                // A failed assistant lookup is wrapped in a new error and is not cached, so the
                // next call tries again.
                return@withContext KusResult.Error(KusApplicationException("Error while calling getAssistantUser. Couldn't get assistant with id $assistantId"))

            } catch (e: Exception) {
                KusLog.kusLogError("Error while calling getAssistantUser", e)
                KusResult.Error(e)
            }
        }
    }

    /**
     * The runners are cleared along with the cache, so no later call joins a fetch started before
     * the clear.
     */
    override fun clear() {
        controlledRunner.clear()
        userCache.clear()
    }
}
