package com.jaldavia.tiqetsapp.common.uimodules

/**
 * A UI module in its serialized form, see [RemoteUiModuleSerializer].
 */
interface RemoteUiModule
