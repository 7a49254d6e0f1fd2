package com.jaldavia.tiqetsapp.settings

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.versionCodeCompat
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.ThemeManager
import com.jaldavia.tiqetsapp.util.extension.jaldaviaFormatted
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Presenter for settings view
 */
class SettingsPresenter(
    private val context: Context,
    private val presenterView: PresenterView<SettingsPresentationModel>,
    private val navigation: SettingsNavigation,
    private val currencyRepository: CurrencyRepository,
    private val localeHelper: LocaleHelper,
    private val packageInfo: PackageInfo,
    private val dranebexWrapper: DranebexWrapper,
    private val themeManager: ThemeManager,
    private val analytics: Analytics,
    private val remoteSettingsRepository: RemoteSettingsRepository,
    private val accountRepository: AccountRepository,
) {

    /**
     * Assigning a new State triggers update(), so every change to state is pushed to the view
     * immediately; mutate only through copy and assignment, never in place.
     */
    private var state = State()
        set(value) {
            field = value
            update()
        }

    data class State(
        val unreadCustomerSupportMessagesCount: Int = 0,
    )

    private var currencyDisposable: Disposable? = null
    private var themeDisposable: Disposable? = null
    private var unreadChatDisposable: Disposable? = null

    init {
        presenterView.lifecycle.addObserver(ViewLifecycleObserver())
    }

    /**
     * Lifecycle observer for the surrounding view.
     */
    inner class ViewLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {}

        override fun onStart(owner: LifecycleOwner) {
            analytics.onSettingsView()
            // Subscriptions are tied to start/stop rather than create/destroy, so they are
            // reopened each time the view becomes visible; onStop must dispose every one created
            // here.
            currencyDisposable = currencyRepository.observable.subscribe {
                update()
            }
            themeDisposable = themeManager.observable.subscribe {
                update()
            }
            unreadChatDisposable = dranebexWrapper.getUnreadCountObservable().subscribe {
                // The unread count is converted with toInt(), so values beyond Int range would
                // wrap. Each emission replaces state, which rebuilds the list.
                state = state.copy(unreadCustomerSupportMessagesCount = it.toInt())
            }
        }

        override fun onResume(owner: LifecycleOwner) {}

        override fun onPause(owner: LifecycleOwner) {}

        /**
         * Disposes the three subscriptions opened in onStart, so no update() reaches the view
         * while it is stopped. A later onStart creates fresh subscriptions and overwrites these
         * fields.
         */
        override fun onStop(owner: LifecycleOwner) {
            currencyDisposable?.dispose()
            unreadChatDisposable?.dispose()
            themeDisposable?.dispose()
        }

        override fun onDestroy(owner: LifecycleOwner) {}
    }

    private fun navigateToSupportChat() {
        analytics.onChatInitiated()
        navigation.navigateToDranebex()
    }

    private fun showNotificationSettings() {
        // Records the system-settings notification request before navigating, with OPTIONS as the
        // source.
        analytics.onNotificationPermissionSystemRequestViewed(
            Analytics.NotificationPermissionRequestSource.OPTIONS,
            Analytics.NotificationPermissionSystemRequestType.SYSTEM_SETTINGS,
        )
        navigation.navigateToNotifications()
    }

    private fun showThemeOptions() {
        navigation.showThemeOptions(themeManager.availableThemes, themeManager.currentTheme)
    }

    /**
     * Rebuilds the whole item list from current state on every call; there is no diffing. Called
     * on each currency or theme emission and on every state assignment, so all details are read
     * fresh rather than cached.
     */
    private fun update() {
        presenterView.onPresentationModel(
            SettingsPresentationModel(
                items = listOf(
                    SettingsItem.Header(title = context.getString(R.string.settings_title)),
                    SettingsItem.Button(
                        icon = R.drawable.ic_currency_24,
                        title = context.getString(R.string.settings_item_title_currency),
                        subtitle = currencyRepository.getSelectedCurrency()?.jaldaviaFormatted(
                            localeHelper
                        ),
                        action = { navigation.navigateToCurrency() },
                    ),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Below Android 13 the language row is omitted entirely; the null is
                        // dropped by filterNotNull at the end of the list.
                        null
                    } else {
                        SettingsItem.Button(
                            icon = R.drawable.ic_language_24,
                            title = context.getString(R.string.settings_item_title_language),
                            subtitle = localeHelper.appLanguageLocale.displayLanguage,
                            action = { navigation.navigateToSystemLevelPerAppLanguage() },
                        )
                    },
                    SettingsItem.Button(
                        icon = R.drawable.ic_person_24,
                        title = context.getString(R.string.settings_item_title_profile),
                        action = {
                            when (accountRepository.accountState) {
                                is AccountState.LoggedIn -> navigation.navigateToProfile()
                                is AccountState.LoggedOut,
                                is AccountState.Unknown -> navigation.navigateToLogin()
                            }
                        },
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_bell_24,
                        title = context.getString(R.string.settings_item_title_notifications),
                        action = ::showNotificationSettings,
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_theme_24,
                        title = context.getString(R.string.settings_item_title_theme),
                        subtitle = context.getString(themeManager.currentTheme.title),
                        action = ::showThemeOptions,
                    ),
                    SettingsItem.Header(title = context.getString(R.string.settings_section_title_help)),
                    SettingsItem.Button(
                        icon = R.drawable.ic_chat_bubbles_24,
                        title = context.getString(R.string.settings_item_title_chat_and_faq),
                        badge = if (state.unreadCustomerSupportMessagesCount > 0) {
                            // The badge shows only for a positive count; zero or negative yields
                            // no badge, e.g. 3 unread shows "3", 0 shows nothing.
                            state.unreadCustomerSupportMessagesCount.toString()
                        } else {
                            null
                        },
                        action = ::navigateToSupportChat,
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_whatsapp_24,
                        title = context.getString(R.string.settings_item_title_contact_by_whatsapp),
                        action = { navigation.navigateToHelpWhatsApp() },
                    ),
                    SettingsItem.Header(title = context.getString(R.string.settings_section_title_jaldavia)),
                    SettingsItem.Button(
                        icon = R.drawable.ic_report_24,
                        title = context.getString(R.string.settings_item_title_terms_and_conditions),
                        action = { navigation.navigateToTermsAndConditions() },
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_lock_20,
                        title = context.getString(R.string.settings_privacy_policy_title),
                        action = { navigation.navigateToPrivacyPolicy() },
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_share_24,
                        title = context.getString(R.string.settings_item_title_share_app),
                        action = {
                            val shareAppUrl = remoteSettingsRepository.data.inviteUrl
                            if (shareAppUrl != null) {
                                // When the invite URL is already loaded, sharing starts directly;
                                // otherwise loading is requested and onShareAppLoadingResult
                                // finishes the share.
                                navigation.startShareAppChooser(shareAppUrl)
                            } else {
                                // If URL is not loaded, load it and share afterwards.
                                navigation.loadShareAppUrl()
                            }
                        },
                    ),
                    SettingsItem.Button(
                        icon = R.drawable.ic_board_list_24,
                        title = context.getString(R.string.settings_item_title_acknowledgements),
                        action = { navigation.navigateToAcknowledgements() },
                    ),
                    if (navigation.canLaunchDebug()) {
                        SettingsItem.Button(
                            icon = R.drawable.ic_debug_24,
                            title = "Debug",
                            action = { navigation.navigateToDebug() },
                        )
                    } else {
                        // Returns null when the debug screen cannot be launched, so the row is
                        // removed by filterNotNull.
                        null
                    },
                    SettingsItem.Footer(
                        text = context
                            .getString(R.string.settings_version_template)
                            .replace("{{versionName}}", packageInfo.versionName)
                            .replace(
                                "{{versionCode}}",
                                packageInfo.versionCodeCompat.toString()
                            )
                    ),
                ).filterNotNull()
            )
        )
    }

    /**
     * Called when loading the share app URL has finished.
     */
    fun onShareAppLoadingResult() {
        // Unlike the click handler, this never waits again: if the invite URL is still null after
        // loading, the fixed fallback URL is shared instead, so the chooser always opens.
        val shareAppUrl = remoteSettingsRepository.data.inviteUrl ?: INVITE_URL_FALLBACK
        navigation.startShareAppChooser(shareAppUrl)
    }

    fun onThemeSelect(theme: ThemeManager.Theme) {
        // Setting the theme presumably emits on themeManager.observable, which is subscribed in
        // onStart and calls update() to refresh the theme detail.
        themeManager.setCurrentTheme(theme)
    }

    private companion object {
        /**
         * Shared only when the invite URL is still unavailable after loading finishes.
         */
        const val INVITE_URL_FALLBACK = "https://www.ticketshop.example/app-download/"
    }
}
