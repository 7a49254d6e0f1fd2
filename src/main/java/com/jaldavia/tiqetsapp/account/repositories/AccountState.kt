package com.jaldavia.tiqetsapp.account.repositories

/**
 * Unknown differs from LoggedOut: it means no state has been determined yet, so code must not
 * treat it as a confirmed logout.
 */
sealed class AccountState {
    /**
     * We don't know the account state
     */
    object Unknown : AccountState()

    /**
     * Logged in with an account
     */
    data class LoggedIn(val account: Account) : AccountState()

    /**
     * There is no known account information.
     */
    object LoggedOut : AccountState()
}
