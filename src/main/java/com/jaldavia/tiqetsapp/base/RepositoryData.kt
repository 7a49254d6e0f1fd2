/*
 * Pairs a value with its repository state; the value-only constructor marks it EMPTY.
 */
package com.jaldavia.tiqetsapp.base

data class RepositoryData<out T>(
    val state: RepositoryState,
    val value: T
) {
    constructor(value: T) : this(RepositoryState.EMPTY, value)
}
