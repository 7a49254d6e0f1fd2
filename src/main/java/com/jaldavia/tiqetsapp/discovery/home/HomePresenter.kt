/*
 * Computes the home screen's presentation model from the selected tab, the unseen-trips state and
 * the unread chat count. The presenter view holder calls onViewActive and onViewInactive as a view
 * attaches and leaves. It calls onViewUpdate whenever updateView is requested, and subscriptions
 * live only between activation and deactivation. The selected tab survives recreation through
 * onSaveInstanceState and the constructor's bundle.
 */
package com.jaldavia.tiqetsapp.discovery.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.upgradewall.UpgradeState
import com.jaldavia.tiqetsapp.util.DranebexWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps the selected tab and the tab badges: unseen trips on the trips tab and unread chat messages
 * on the options tab. Shows the upgrade wall when the remote settings ask for one.
 */
class HomePresenter(
    private val remoteSettingsRepository: RemoteSettingsRepository,
    private val unseenTripsRepository: TripsTabBadgeUnseenTripsRepository,
    savedInstanceState: Bundle?,
    private val chatHelper: DranebexWrapper,
) {
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)
    val observable: PresenterObservable<HomeView> = viewHolder

    /**
     * API 33 and above use the typed getParcelable, while older versions cast. Either way, a wrong
     * value falls back to DISCOVER just like a missing one.
     */
    private var currentTab: HomeTab = savedInstanceState?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(STATE_TAB, HomeTab::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(STATE_TAB) as? HomeTab
        }
    } ?: HomeTab.DISCOVER

    /**
     * Starts at zero, so the options badge stays hidden until the first count arrives.
     */
    private var unreadChatCount = 0
    private val disposables = CompositeDisposable()

    private fun onViewActive() {
        remoteSettingsRepository.fetchIfNeeded()
        disposables.add(unseenTripsRepository.observable.subscribe { viewHolder.updateView() })
        disposables.add(chatHelper.getUnreadCountObservable().subscribe {
            unreadChatCount = it
            viewHolder.updateView()
        })
        // Only a NeedsUpgrade state reaches the wall; any other state returns early.
        disposables.add(remoteSettingsRepository.observable.subscribe { settings ->
            val upgradeState = settings.upgradeState as? UpgradeState.NeedsUpgrade ?: return@subscribe
            // Marked as shown first, so a suggested wall appears only once.
            remoteSettingsRepository.onUpgradeWallShown(upgradeState)
            viewHolder.view?.showUpgradeWall(upgradeState)
        })
    }

    private fun onViewInactive() {
        // clear rather than dispose, so the same container can take new subscriptions on the next
        // activation.
        disposables.clear()
    }

    private fun onViewUpdate(view: HomeView) {
        // The trips badge is not shown on the trips tab itself, whose trips are seen on opening.
        if (currentTab == HomeTab.TRIPS && unseenTripsRepository.hasUnseenItems) {
            unseenTripsRepository.markAllAsSeen()
        }
        // The trips badge value is read after the marking step above.
        view.onPresentationModel(
            HomePresentationModel(
                currentTab = currentTab,
                showTripsBadge = unseenTripsRepository.hasUnseenItems,
                showOptionsBadge = unreadChatCount > 0,
            )
        )
    }

    fun onTabSelected(tab: HomeTab) {
        // Selecting the tab that is already shown still pushes a fresh model.
        currentTab = tab
        viewHolder.updateView()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // HomeTab is Parcelable, so it goes in directly and the constructor reads it back.
        outState.putParcelable(STATE_TAB, currentTab)
    }

    private companion object {
        const val STATE_TAB = "STATE_TAB"
    }
}
