/*
 * Decides when to launch the in-app store review flow, based on user activity saved as JSON in
 * SharedPreferences. Each event method builds a changed copy of Preconditions and passes it to
 * setPreconditions, which stores it, replaces the in-memory value and then tries to preload a
 * ReviewInfo. The State machine moves from Idle to Preloading, then to Preloaded, or back to Idle
 * if the request fails. onHomeScreenViewed launches the flow only when a ReviewInfo is already
 * preloaded, then records the prompt time and returns to Idle.
 */
package com.jaldavia.tiqetsapp.util.rateappprompt

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.RemoteConfiguration
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.extension.jaldaviaApplication
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable

class RateAppPromptHelper(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: RemoteConfiguration,
    private val analytics: Analytics,
    private val systemTime: SystemTime,
) {

    /**
     * Lazy, so the ReviewManager is only created when a preload first needs it; the application
     * context is used whenever one exists.
     */
    private val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(context.applicationContext ?: context)
    }

    private var state: State = State.Idle

    /**
     * Falls back to default Preconditions when nothing is stored or when deserialization throws.
     * This initializer runs before the init block below, so migration and preload both see the
     * loaded value.
     */
    private var preconditions: Preconditions =
        sharedPreferences.getString(KEY_RATE_APP_PROMPT_PRECONDITIONS, null)
            ?.let { json ->
                try {
                    context.jaldaviaApplication.serializerProvider.serializer()
                        .deserializeFromString(typeOf<Preconditions>(), json)
                } catch (exception: Exception) {
                    context.logError("Safe deserialization failed", exception)
                    null
                }
            }
            ?: Preconditions()

    /**
     * Migration runs first, so the preload check uses the migrated timestamp.
     */
    init {
        // These methods will attempt to make changes to `preconditions`.
        migrateLegacySharedPreference()
        preloadReviewInfoIfNeeded()
    }

    /**
     * A null timestamp means no prompt has been recorded yet, so the wait counts as passed.
     */
    private fun enoughTimeHasPassed(lastPromptTimestamp: Long?): Boolean {
        lastPromptTimestamp ?: return true
        val timestamp = lastPromptTimestamp
        val now = systemTime.currentTimeMillis()

        // Resetting goes through setPreconditions, which calls this method again; by then the
        // timestamp equals now, so the reset happens only once.
        if (timestamp > now) {
            // The stored timestamp lies in the future, so it is reset to now.
            setPromptOpenedTimestamp(now)
            return false
        }

        // Example: with a 30-day limit and now = T, a prompt is allowed only if the stored
        // timestamp is below T − 2,592,000,000.
        val rateLimitInDays = remoteConfig.rateAppDialogDaysRateLimit
        // 86 400 000 ms per day
        return timestamp < now - rateLimitInDays * 86_400_000L
    }

    private fun migrateLegacySharedPreference() {
        sharedPreferences.run {
            if (this.contains(KEY_LEGACY_RATE_APP_DIALOG_OPENED_TIMESTAMP)) {
                // The default of 0 is never used, because contains was checked first; removing the
                // key afterwards makes the migration run only once.
                setPromptOpenedTimestamp(getLong(KEY_LEGACY_RATE_APP_DIALOG_OPENED_TIMESTAMP, 0))
                edit {
                    remove(KEY_LEGACY_RATE_APP_DIALOG_OPENED_TIMESTAMP)
                }
            }
        }
    }

    private fun preconditionsFulfilled(): Boolean {
        val conditions = preconditions

        // Opening a support channel turns off automatic prompts for good, because that flag is
        // never reset to false.
        val autoShowEnabled = remoteConfig.rateAppDialogAutoShowEnabled && !conditions.supportContactOpened
        val userActionRequirement = conditions.fulfilledOrderViewed
            || conditions.wishlistIds.size >= REQUIRED_WISHLIST_ITEMS
            || conditions.browsedProductIds.size >= REQUIRED_PRODUCTS_BROWSED

        // All three conditions must hold. For example, 5 browsed products with auto-show on still
        // fails if the last prompt is too recent.
        return enoughTimeHasPassed(conditions.lastPromptTimestamp) && autoShowEnabled && userActionRequirement
    }

    private fun preloadReviewInfoIfNeeded() {
        // The Idle check stops a second request while one is in flight, and stops a held Preloaded
        // result from being replaced.
        if (state is State.Idle && preconditionsFulfilled()) {
            state = State.Preloading
            // The listener changes state asynchronously. On failure the state returns to Idle, so
            // the next change to the preconditions tries again.
            manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo> ->
                state = if (task.isSuccessful) {
                    State.Preloaded(task.result)
                } else {
                    State.Idle
                }
            }
        }
    }

    private fun setPreconditions(value: Preconditions) {
        sharedPreferences.edit {
            putString(
                KEY_RATE_APP_PROMPT_PRECONDITIONS,
                context.jaldaviaApplication.serializerProvider.serializer()
                    .serializeToString(typeOf<Preconditions>(), value),
            )
        }
        // The field is assigned after persisting, and the preload runs last so it sees the new
        // value.
        preconditions = value
        preloadReviewInfoIfNeeded()
    }

    private fun setPromptOpenedTimestamp(value: Long) =
        setPreconditions(preconditions.copy(lastPromptTimestamp = value))

    /**
     * Returning to Idle first keeps the same ReviewInfo from being launched twice. Recording the
     * timestamp starts the rate limit, so the preload that setPromptOpenedTimestamp triggers is
     * blocked until the limit expires.
     */
    private fun showDialogIfPreloaded(activity: Activity) {
        (state as? State.Preloaded)?.also { preloaded ->
            state = State.Idle
            setPromptOpenedTimestamp(systemTime.currentTimeMillis())
            manager.launchReviewFlow(activity, preloaded.reviewInfo)
            analytics.onAttemptPromptForAppStoreRating(
                productsBrowsedCount = preconditions.browsedProductIds.size,
                wishlistItemsCount = preconditions.wishlistIds.size,
                fulfilledOrderViewed = preconditions.fulfilledOrderViewed,
            )
        }
    }

    fun onCustomerSupportChannelOpened() {
        // The early return avoids a repeated write and preload check.
        if (preconditions.supportContactOpened) return
        setPreconditions(
            preconditions.copy(supportContactOpened = true)
        )
    }

    fun onFulfilledOrderViewed() {
        if (preconditions.fulfilledOrderViewed) return
        setPreconditions(
            preconditions.copy(fulfilledOrderViewed = true)
        )
    }

    fun onHomeScreenViewed(activity: Activity) {
        if (preconditionsFulfilled()) showDialogIfPreloaded(activity)
    }

    fun onProductBrowsed(productId: String) {
        // Ids stop being collected once the threshold is reached. A Set ignores repeat ids, so
        // browsing the same product twice counts once.
        if (preconditions.browsedProductIds.size >= REQUIRED_PRODUCTS_BROWSED) return
        setPreconditions(
            preconditions.copy(browsedProductIds = preconditions.browsedProductIds + productId)
        )
    }

    fun onWishlistItemAdded(wishlistId: String) {
        // Example: with 2 ids already stored, any further additions are ignored.
        if (preconditions.wishlistIds.size >= REQUIRED_WISHLIST_ITEMS) return
        setPreconditions(
            preconditions.copy(wishlistIds = preconditions.wishlistIds + wishlistId)
        )
    }

    /**
     * Stored as JSON; the default values give a fresh user empty counts and no recorded prompt.
     */
    @Serializable
    data class Preconditions(
        val lastPromptTimestamp: Long? = null,
        val browsedProductIds: Set<String> = emptySet(),
        val wishlistIds: Set<String> = emptySet(),
        val fulfilledOrderViewed: Boolean = false,
        val supportContactOpened: Boolean = false,
    )

    /**
     * Held only in memory, so each new helper instance starts Idle.
     */
    sealed class State {

        object Idle : State()

        object Preloading : State()

        class Preloaded(val reviewInfo: ReviewInfo) : State()
    }

    private companion object {
        @Deprecated("New logic for fulfillment")
        const val REQUIRED_PRODUCTS_BROWSED = 5

        @Deprecated("New logic for fulfillment")
        const val REQUIRED_WISHLIST_ITEMS = 2

        @Deprecated("Preconditions already stored")
        const val KEY_RATE_APP_PROMPT_PRECONDITIONS = "KEY_RATE_APP_PROMPT_PRECONDITIONS"

        @Deprecated("Migrated to the new JSON-enabled storage")
        const val KEY_LEGACY_RATE_APP_DIALOG_OPENED_TIMESTAMP = "RATE_APP_DIALOG_OPENED_TIMESTAMP"
    }

}
