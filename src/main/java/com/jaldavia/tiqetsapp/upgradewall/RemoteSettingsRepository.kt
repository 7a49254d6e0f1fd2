/*
 * Keeps the remote config and the upgrade-wall flags in one immutable State, and every State
 * change rebuilds a RemoteSettings snapshot that is pushed through a BehaviorSubject. The cached
 * config is read from persistence once and shared. A network fetch first waits for that read, then
 * writes the new response to persistence and records it in State on the main thread. Callers watch
 * observable or data, start fetches through fetchIfNeeded or fetchCompletable, and report shown
 * walls back through onUpgradeWallShown.
 */
package com.jaldavia.tiqetsapp.upgradewall

import com.jaldavia.tiqetsapp.base.rxjava.doOnEvent2
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.settings.data.ConfigResponse
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Repository that persists and fetches settings that are subject to remote change.
 *
 * It contains:
 * - Latest configuration from the server
 * - User state regarding upgrade wall
 * - State regarding ongoing request (e.g. is it in progress, what errors happened)
 */
class RemoteSettingsRepository(
    private val fetchScheduler: UpgradeWallFetchScheduler,
    private val settingsApi: SettingsApi,
    private val dataPersistence: DataPersistence,
    private val versionCode: Long,
    runOnceHelper: RunOnceHelper
) {

    /**
     * Each assignment recomputes data, so every change must go through a new State value rather
     * than mutating it in place.
     */
    private var state = State()
        private set(value) {
            field = value
            data = createData()
        }
    /**
     * Emits only when the new snapshot differs by data-class equality, so a State change that
     * leaves the snapshot unchanged produces no emission.
     */
    var data = createData()
        private set(value) {
            if (value != field) {
                field = value
                subject.onNext(value)
            }
        }
    /**
     * Seeded with the current snapshot so new subscribers get it at once; property initializers
     * bypass the setters above, so nothing touches the subject before it exists.
     */
    private val subject = BehaviorSubject.createDefault(data)
    val observable: Observable<RemoteSettings> = subject

    /**
     * Load offline data.
     */
    private val offlineData = dataPersistence.read(OFFLINE_DATA_NAME, ConfigResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEvent2 { response, _ ->
            state = state.copy(
                response = response,
                offlineDataLoaded = true
            )
        }
        .ignoreElement()
        .onErrorComplete()
        .cache()

    /**
     * The offline read is subscribed in the onCreate callback and fetch scheduling happens in the
     * onStart callback.
     */
    init {
        runOnceHelper.runOnce(
            onCreate = { offlineData.subscribe() },
            onStart = {
                // Schedule fetch in background
                fetchScheduler.scheduleFetch()
            }
        )
    }

    /**
     * Checks run in priority order: Unknown until offline data loads, then forced, then suggested
     * (only if not yet shown), else NoUpgrade. Missing versions count as 0. With versionCode 120,
     * force 100 and suggest 130, the result is a suggested upgrade; comparisons use <=, so 130
     * would also match.
     */
    private fun createData(): RemoteSettings {
        val android = state.response?.upgrade_wall?.android
        val upgradeState = when {
            !state.offlineDataLoaded -> UpgradeState.Unknown
            versionCode <= (android?.force_upgrade_version ?: 0) -> {
                UpgradeState.NeedsUpgrade(forced = true, message = android?.force_upgrade_message)
            }
            !state.hasShownSuggestedUpgrade
                && versionCode <= (android?.suggest_upgrade_version ?: 0)
            -> {
                UpgradeState.NeedsUpgrade(forced = false, message = android?.suggest_upgrade_message)
            }
            else -> UpgradeState.NoUpgrade
        }
        return RemoteSettings(
            isLoading = state.fetchingState == FetchingState.Fetching,
            error = (state.fetchingState as? FetchingState.Error)?.errorState,
            upgradeState = upgradeState,
            whatsAppPhoneNumber = state.response?.cs_whats_app_phone_number,
            inviteUrl = state.response?.app_invite_url,
            onboardingVideoUrl = state.response?.onboarding_video_url,
        )
    }

    /**
     * Only Error returns to Idle, which lets the next fetch run; Fetching and Fetched stay as they
     * are.
     */
    fun clearError() {
        when (state.fetchingState) {
            is FetchingState.Error -> {
                state = state.copy(fetchingState = FetchingState.Idle)
            }
            else -> Unit
        }
    }

    /**
     * Errors, including the already-fetching one, are swallowed here; failures still reach State
     * through doOnError.
     */
    fun fetchIfNeeded() {
        fetchCompletable.onErrorComplete().subscribe()
    }

    /**
     * Returns a completable that fetches latest data and stores the result.
     *
     * It does two things:
     * - Persist latest data (so it is available offline)
     * - Holds latest data in [data]
     *
     * If latest data was already fetched, the returned [Completable] completes immediately.
     * If it's in progress, an error is returned.
     */
    @Suppress("MemberVisibilityCanBePrivate") // used by workmanager
    val fetchCompletable: Completable
        get() {
            // Check if already fetching or already fetched
            when (state.fetchingState) {
                // Both Idle and Error fall through, so a failed fetch can be retried.
                FetchingState.Fetching -> return Completable.error(
                    RuntimeException("Already fetching, try again later")
                )
                // Once Fetched, later calls reuse the stored response without touching the
                // network.
                FetchingState.Fetched -> return Completable.complete()
                else -> Unit
            }

            // Set as fetching, fetch data and handle error
            state = state.copy(fetchingState = FetchingState.Fetching)
            // Chaining after offlineData keeps the cached read from finishing later and
            // overwriting the fresh response. Read errors are already completed away, so the
            // request proceeds. The persistence write runs before the switch to the main thread.
            return offlineData
                .subscribeOn(Schedulers.io())
                .andThen(settingsApi.getConfig())
                .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    state = state.copy(
                        fetchingState = FetchingState.Fetched,
                        response = response
                    )
                }
                .doOnError { e ->
                    logError("Error fetching config", e)
                    // Storing Error clears isLoading, exposes the error in data and allows the
                    // next fetch.
                    state = state.copy(
                        fetchingState = FetchingState.Error(BasicErrorState.fromThrowable(e))
                    )
                }
                .ignoreElement()
        }

    /**
     * Only suggested walls are remembered, so a forced wall keeps showing. This flag lives in
     * State and is never written to persistence.
     */
    fun onUpgradeWallShown(upgradeState: UpgradeState.NeedsUpgrade) {
        if (!upgradeState.forced) {
            state = state.copy(hasShownSuggestedUpgrade = true)
        }
    }

    /**
     * These overrides bypass State, so the next State change recomputes data and replaces them.
     */
    fun forceToggleDisplayNoUpgrade() {
        data = data.copy(upgradeState = UpgradeState.NoUpgrade)
    }

    fun forceToggleDisplaySuggestUpgrade() {
        data = data.copy(upgradeState = UpgradeState.NeedsUpgrade(forced = false, message = "test"))
    }

    fun forceToggleDisplayForceUpgrade() {
        data = data.copy(upgradeState = UpgradeState.NeedsUpgrade(forced = true, message = "test"))
    }

    /**
     * Moves from Idle to Fetching, then to Fetched or Error. Error returns to Idle through
     * clearError or goes to Fetching on the next fetch.
     */
    sealed interface FetchingState {
        object Idle : FetchingState
        object Fetching : FetchingState
        object Fetched : FetchingState
        data class Error(val errorState: BasicErrorState) : FetchingState
    }

    data class State(
        val fetchingState: FetchingState = FetchingState.Idle,
        val response: ConfigResponse? = null,
        val offlineDataLoaded: Boolean = false,
        val hasShownSuggestedUpgrade: Boolean = false
    )

    companion object {
        /**
         * The same key is used to read and to write, so a fetched response becomes the next
         * offline data.
         */
        private const val OFFLINE_DATA_NAME = "config_response"
    }
}
