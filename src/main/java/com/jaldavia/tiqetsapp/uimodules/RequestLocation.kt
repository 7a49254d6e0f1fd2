/*
 * Declares a single shared remote UI module that carries no data.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

object RequestLocation : RemoteUiModule
