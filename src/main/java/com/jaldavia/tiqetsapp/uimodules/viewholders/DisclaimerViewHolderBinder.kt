/*
 * Registers Disclaimer modules with one stateless binder, which hands inflation and binding to
 * DisclaimerViewBinder through SimpleModuleViewHolderBinder.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.databinding.ModuleDisclaimerBinding
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.uimodules.binders.DisclaimerViewBinder

object DisclaimerViewHolderBinder : SimpleModuleViewHolderBinder<Disclaimer, ModuleDisclaimerBinding>(
    DisclaimerViewBinder,
    Disclaimer::class.java
)
