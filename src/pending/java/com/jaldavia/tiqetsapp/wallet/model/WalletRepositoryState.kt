package com.jaldavia.tiqetsapp.wallet.model

sealed class WalletRepositoryState {
    /**
     * Offline counts as done because cached data is shown; Error does not.
     */
    val isDoneLoading: Boolean
        get() = this is Fetched || this is Offline

    object Empty : WalletRepositoryState()
    object Fetching : WalletRepositoryState()
    object Fetched : WalletRepositoryState()

    /**
     *  [manualFetch] to distinguish between manual (pull to refresh) and automatic updates
     */
    data class Error(val manualFetch: Boolean) : WalletRepositoryState()

    /**
     *  [manualFetch] to distinguish between manual (pull to refresh) and automatic updates
     */
    data class Offline(val manualFetch: Boolean) : WalletRepositoryState()
}
