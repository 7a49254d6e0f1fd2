package com.jaldavia.tiqetsapp.util.network

/**
 * Exception that contains user readable message
 */
class UserReadableException(
    val userReadableMessage: String,
    cause: Throwable,
) : Exception(userReadableMessage, cause)
