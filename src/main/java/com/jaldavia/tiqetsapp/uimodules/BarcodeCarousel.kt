/*
 * A singleton remote UI module that carries no data of its own.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

object BarcodeCarousel : RemoteUiModule
