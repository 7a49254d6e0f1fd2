/*
 * Inflates the disclaimer module layout and shows the disclaimer's text in its message view,
 * through the simple module binder contract.
 */
package com.jaldavia.tiqetsapp.uimodules.binders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaldavia.tiqetsapp.databinding.ModuleDisclaimerBinding
import com.jaldavia.tiqetsapp.uimodules.Disclaimer

object DisclaimerViewBinder : SimpleModuleViewBinder<Disclaimer, ModuleDisclaimerBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
        ModuleDisclaimerBinding.inflate(inflater, parent, attachToParent)

    override fun bind(binding: ModuleDisclaimerBinding, module: Disclaimer) = onBind(binding, module)

    /**
     * Accepts a nullable disclaimer; a null one sets the message text to null.
     */
    fun onBind(binding: ModuleDisclaimerBinding, disclaimer: Disclaimer?) = with(binding) {
        message.text = disclaimer?.text
    }
}
