/*
 * Plain Exception subclass that carries only a message.
 */
package com.dranebex.core.exception

class KusApplicationException(message: String) : Exception(message)
