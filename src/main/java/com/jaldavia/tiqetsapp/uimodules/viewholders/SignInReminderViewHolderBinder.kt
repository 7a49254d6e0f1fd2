/*
 * Binds the sign-in reminder module, putting its message and its button label into the layout. A
 * button tap calls the listener.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleSignInReminderBinding
import com.jaldavia.tiqetsapp.uimodules.SignInReminder

class SignInReminderViewHolderBinder(
    private val listener: SignInReminderListener,
) : BaseModuleViewHolderBinder<SignInReminder, ModuleSignInReminderBinding>(
    SignInReminder::class.java
) {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleSignInReminderBinding {
        return ModuleSignInReminderBinding
            .inflate(layoutInflater, parent, false)
            .apply {
                // Attached once at inflation rather than on each bind, because the click carries
                // no module data and the same listener serves every reminder.
                signInButton.setOnClickListener {
                    listener.onSignInReminderClicked()
                }
            }
    }

    override fun onBindView(binding: ModuleSignInReminderBinding, module: SignInReminder, position: Int) {
        binding.signInText.text = module.message
        binding.signInButton.text = module.button
    }
}
