package com.jaldavia.tiqetsapp.wallet.model

/**
 * [WalletResponse] with the loading/error/offline state
 */
data class WalletRepositoryData(
    val state: WalletRepositoryState,
    val response: WalletResponse
)
