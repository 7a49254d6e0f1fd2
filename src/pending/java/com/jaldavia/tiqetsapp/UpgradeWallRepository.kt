package com.jaldavia.tiqetsapp

import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.settings.data.ConfigResponse
import com.jaldavia.tiqetsapp.settings.data.UpgradeWallInfo
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import com.jaldavia.tiqetsapp.util.DataPersistence
import i.p.d
import i.p.j_2
import m.b.i_2
import m.b.s.b
import m.b.y.a

/**
 * This class fetches the most recent config through [settingsApi] and the offline data through
 * [dataPersistence], and handles the state for the upgrade wall. [versionCode] is the version of
 * this build, compared against the upgrade wall info. The data is loaded when the
 * [processLifecycle] is created.
 */
class UpgradeWallRepository(
  private val settingsApi: SettingsApi,
  private val dataPersistence: DataPersistence,
  private val versionCode: Long,
  processLifecycle: Lifecycle
) {

  companion object {
    private const val OFFLINE_DATA_NAME = "config_response"
  }

  lateinit var state: UpgradeState
    private set

  /**
   * Whether the offline data has already loaded.
   */
  private var offlineDataLoaded = false
  /**
   * Whether a suggested update has already been shown.
   */
  private var hasShownSuggestedUpgrade = false
  /**
   * The most recent data for the upgrade wall. First taken from the offline data and then
   * updated from the fetched config.
   */
  private var upgradeWallInfo: UpgradeWallInfo? = null

  init {
    // The initial state must be set before the subject is created from it.
    state = createState()
  }

  /**
   * The subject starts from the state set in the init block above, so moving this line above that
   * block would read an unset state.
   */
  private val subject = a.s(state)
  val observable: i_2<UpgradeState> = subject

  private var disposable: b? = null

  private fun createState() = when {
    // Never trigger upgrade in case we have no info
    !offlineDataLoaded -> UpgradeState.Unknown
    // A version equal to force_upgrade_version still forces an upgrade. With no info the bound is
    // 0, so any positive versionCode skips this branch.
    versionCode <= (upgradeWallInfo?.force_upgrade_version ?: 0L) -> {
      UpgradeState.NeedsUpgrade(true, upgradeWallInfo?.force_upgrade_message)
    }
    // A suggested upgrade is offered only once per instance, since hasShownSuggestedUpgrade is
    // never reset.
    !hasShownSuggestedUpgrade && versionCode <=
      (upgradeWallInfo?.suggest_upgrade_version ?: 0L) -> {
      UpgradeState.NeedsUpgrade(false, upgradeWallInfo?.suggest_upgrade_message)
    }
    else -> UpgradeState.NoUpgrade
  }

  private fun setState(value: UpgradeState) {
    // Equal states are not re-emitted, and NeedsUpgrade compares by value as a data class.
    if (state != value) {
      state = value
      subject.e(value)
    }
  }

  private fun updateState() = setState(createState())

  init {
    processLifecycle.a(object : d {
      override fun onCreate(owner: j_2) {
        val offlineData = dataPersistence.read(OFFLINE_DATA_NAME, ConfigResponse::class.java)
          .j(m.b.x.a.c)
          .f(m.b.r.a.a.a())
          .c { response, _ ->
            if (response != null) {
              upgradeWallInfo = response.upgrade_wall.android
            }
            // The flag is set even when nothing was stored, so the state leaves Unknown after this
            // first read.
            offlineDataLoaded = true
            updateState()
          }
        // The config is fetched only after the offline read completes, so the fetched info
        // overwrites the stored info and not the other way round.
        disposable = m.b.u.e.a.d(offlineData)
          .i().h(m.b.x.a.c)
          .e(settingsApi.config)
          .d(dataPersistence.write(OFFLINE_DATA_NAME))
          .f(m.b.r.a.a.a())
          .h({ config ->
            upgradeWallInfo = config.upgrade_wall.android
            // Fetch errors are only logged, so the state stays on whatever the offline data
            // produced.
            updateState()
          }, { e ->
            logError("Error fetching config", e)
          })
      }

      override fun onPause(owner: j_2) {
      }

      override fun onResume(owner: j_2) {
      }

      override fun onStart(owner: j_2) {
      }

      override fun onStop(owner: j_2) {
      }

      override fun onDestroy(owner: j_2) {
      }
    })
  }

  // Overrides the current state directly.
  fun forceToggleDisplayNoUpgrade() {
    // These setters bypass createState, and the next updateState call recomputes over them.
    setState(UpgradeState.NoUpgrade)
  }

  fun forceToggleDisplayForceUpgrade() {
    setState(UpgradeState.NeedsUpgrade(true, message = "test"))
  }

  fun forceToggleDisplaySuggestUpgrade() {
    setState(UpgradeState.NeedsUpgrade(false, message = "test"))
  }

  fun onUpgradeWallShown(upgradeState: UpgradeState.NeedsUpgrade) {
    // Only suggested upgrades are suppressed after being shown, while a forced one keeps showing.
    if (!upgradeState.forced) {
      // Don't re-show suggested update if already shown
      hasShownSuggestedUpgrade = true
      updateState()
    }
  }
}
