/*
 * Five constants that serve as the value of the ClientType qualifier.
 */
package com.jaldavia.tiqetsapp.di.qualifier

enum class ClientTypeEnum {
    ROOT, API, API_SLOW_TIMEOUT, IMAGE, PDF
}
