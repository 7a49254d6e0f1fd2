/*
 * Outcome of a login: the signed-in account, or an error with an optional message.
 */
package com.jaldavia.tiqetsapp.account.repositories

sealed interface LoginResult {
    data class Success(val account: Account) : LoginResult
    data class Error(val message: String? = null) : LoginResult
}
