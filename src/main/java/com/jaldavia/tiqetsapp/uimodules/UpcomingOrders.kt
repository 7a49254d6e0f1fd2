/*
 * Fieldless singleton remote module, read for the "upcoming-orders" type.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

object UpcomingOrders: RemoteUiModule
