/*
 * Three notification kinds: offline, error and refresh needed.
 */
package com.jaldavia.tiqetsapp.discovery.home

enum class DiscoverNotification {
    OFFLINE, ERROR, REFRESH_NEEDED
}
