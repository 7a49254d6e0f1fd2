/*
 * Runs at application start and decides once whether to mark onboarding as done. If the install
 * repository is already initialized, the user counts as existing and onboarding is skipped. The
 * checked flag is set after either outcome, so later launches return at once and the decision is
 * never revisited.
 */
package com.jaldavia.tiqetsapp.onboarding

import android.app.Application
import com.jaldavia.tiqetsapp.AppInstallRepository
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

class ExistingUserOnboardingApplicationCallback(
    private val settingsRepository: SettingsRepository,
    private val appInstallRepository: AppInstallRepository
) : ApplicationCallback {

    override val priority: ApplicationCallback.Priority = ApplicationCallback.Priority.EXISTING_USER_ONBOARDING

    override fun onCreate(application: Application) {
        if (settingsRepository.existingUserOnboardingChecked) return
        val existingUser = appInstallRepository.isInitialized()
        logDebug(this, "Checking, is existing user: $existingUser")
        if (existingUser) {
            // Existing users skip onboarding.
            settingsRepository.isOnboardingDone = true
        }
        settingsRepository.existingUserOnboardingChecked = true
    }
}
