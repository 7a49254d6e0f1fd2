/*
 * Lists the two kinds of location request: app permission or device location setting.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

enum class RequestLocationType { PERMISSION, DEVICE_LOCATION }
