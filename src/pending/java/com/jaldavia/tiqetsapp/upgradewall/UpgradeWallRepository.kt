/*
 * Decides whether to show a forced upgrade wall, a suggested one, or none, by comparing the
 * installed version code with thresholds from a config response. State stays Unknown until the
 * persisted config has been read. fetch then loads the config from the API, persists it and
 * recomputes the state. Every recomputation goes through setState, which pushes to a
 * BehaviorSubject only when the value changes, so new subscribers get the latest state at once.
 * Showing a suggested wall turns off further suggestions for this instance.
 */
package com.jaldavia.tiqetsapp.upgradewall

import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.settings.data.ConfigResponse
import com.jaldavia.tiqetsapp.settings.data.UpgradeWallInfo
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Repository for displaying upgrade wall or offer to upgrade according to given config.
 *
 * To show upgrade wall:
 * 1. subscribe to [observable] and show upgrade wall when state is [UpgradeState.NeedsUpgrade]
 * 2. when shown, call [onUpgradeWallShown]
 */
class UpgradeWallRepository(
        private val fetchScheduler: UpgradeWallFetchScheduler,
        private val settingsApi: SettingsApi,
        private val dataPersistence: DataPersistence,
        private val versionCode: Long,
        runOnceHelper: RunOnceHelper) {
    /**
     * Offline data to start with.
     */
    private val offlineData =
            dataPersistence.read(OFFLINE_DATA_NAME, ConfigResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { config, _ ->
                    config?.run { upgradeWallInfo = upgrade_wall.android }
                    // This is set inside doOnEvent, so it also flips when the read fails or
                    // returns nothing. Thresholds then fall back to 0. cache() runs the read once
                    // and shares its completion between init and fetch().
                    offlineDataLoaded = true
                    updateState()
                }.ignoreElement()
                .onErrorComplete()
                .cache()

    /**
     * The subject is exposed as observable and always starts from the state computed in init.
     */
    private val subject: BehaviorSubject<UpgradeState>
    private var offlineDataLoaded = false
    private var upgradeWallInfo: UpgradeWallInfo? = null
    val observable: Observable<UpgradeState>
    var state: UpgradeState
        private set
    /**
     * This flag is kept only in memory, so a new repository instance may suggest the upgrade
     * again.
     */
    private var hasShownSuggestedUpgrade = false

    init {
        // state must be assigned before the subject is created, because createDefault emits it. At
        // this point the offline read has not finished, so this gives Unknown.
        state = createState()
        subject = BehaviorSubject.createDefault(state)
        observable = subject
        runOnceHelper.runOnce(offlineData::subscribe, fetchScheduler::scheduleFetch)
    }

    private fun createState(): UpgradeState {
        if (!offlineDataLoaded) return UpgradeState.Unknown

        val upgradeWallInfo = upgradeWallInfo
        // A missing config gives 0, which no positive version code reaches. For example, version
        // 120 with a force threshold of 125 is forced.
        val forceVersion = upgradeWallInfo?.force_upgrade_version ?: 0L
        if (versionCode <= forceVersion) return UpgradeState.NeedsUpgrade(
                forced = true,
                message = upgradeWallInfo?.force_upgrade_message)
        // For example, version 120 with a force threshold of 100 and a suggest threshold of 130
        // gets a suggestion, until one has been shown.
        if (!hasShownSuggestedUpgrade
                && versionCode <= (upgradeWallInfo?.suggest_upgrade_version ?: 0L)) return UpgradeState.NeedsUpgrade(
                forced = false,
                message = upgradeWallInfo?.suggest_upgrade_message)

        return UpgradeState.NoUpgrade
    }

    private fun setState(state: UpgradeState) {
        // States are compared with !=, so an equal state is not emitted again.
        if (this.state != state) {
            this.state = state
            subject.onNext(state)
        }
    }

    private fun updateState() {
        setState(createState())
    }

    /**
     * The network call starts only after the offline read completes. Otherwise a late read of the
     * stored config could overwrite fresher data. A failed read completes quietly, so it never
     * blocks the fetch. Fetch errors are logged and still passed to the caller.
     */
    fun fetch(): Completable = offlineData
            .subscribeOn(Schedulers.io())
            .andThen(settingsApi.getConfig())
            .compose(dataPersistence.write(OFFLINE_DATA_NAME))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                upgradeWallInfo = it.upgrade_wall.android
                updateState()
            }.doOnError { logError("Error fetching config", it) }
            .ignoreElement()

    /**
     * These overrides skip createState. The next updateState replaces them with the computed
     * state.
     */
    fun forceToggleDisplayForceUpgrade() {
        setState(UpgradeState.NeedsUpgrade(true, "test"))
    }

    fun forceToggleDisplayNoUpgrade() {
        setState(UpgradeState.NoUpgrade)
    }

    fun forceToggleDisplaySuggestUpgrade() {
        setState(UpgradeState.NeedsUpgrade(false, "test"))
    }

    fun onUpgradeWallShown(upgradeState: UpgradeState.NeedsUpgrade) {
        // A forced wall never sets the flag, so it keeps showing. A suggested one is recorded and
        // the state recomputed, which then gives NoUpgrade unless the version is also forced.
        if (!upgradeState.forced) {
            hasShownSuggestedUpgrade = true
            updateState()
        }
    }

    companion object {
        private const val OFFLINE_DATA_NAME = "config_response"
    }
}
