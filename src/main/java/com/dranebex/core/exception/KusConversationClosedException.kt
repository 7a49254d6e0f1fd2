/*
 * Plain Exception subclass that carries only a message, with no extra fields.
 */
package com.dranebex.core.exception

class KusConversationClosedException(message: String) : Exception(message)
