/*
 * Load states that RepositoryData attaches to a repository value.
 */
package com.jaldavia.tiqetsapp.base

enum class RepositoryState {
    EMPTY,
    FETCHING,
    FETCHED,
    ERROR,
    OFFLINE,
}
