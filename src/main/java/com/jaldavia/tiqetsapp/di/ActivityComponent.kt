package com.jaldavia.tiqetsapp.di

// TEMPORARY STAND-IN for a compile check only: never commit
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.account.di.AccountComponent
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent
import com.jaldavia.tiqetsapp.account.di.LoginComponent
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity
import com.jaldavia.tiqetsapp.splash.SplashComponent
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity
import dagger.BindsInstance

@ActivityScope
interface ActivityComponent {
    fun splashComponentFactory(): SplashComponent.Factory
    fun accountComponentFactory(): AccountComponent.Factory
    fun loginComponentFactory(): LoginComponent.Factory
    fun autoLoginComponentFactory(): AutoLoginComponent.Factory
    fun verifyEmailComponentFactory(): VerifyEmailComponent.Factory
    fun socialLoginComponentFactory(): SocialLoginComponent.Factory
    fun settingsComponentFactory(): SettingsComponent.Factory
    fun notificationPromptComponentFactory(): NotificationPromptComponent.Factory
    fun onboardingComponentFactory(): OnboardingComponent.Factory
    fun inject(activity: UpgradeWallActivity)
    fun inject(activity: SettingsCurrencyActivity)
    fun inject(activity: RemoteSettingsLoadingActivity)

    interface Factory {
        fun create(@BindsInstance activity: AppCompatActivity): ActivityComponent
    }
}
