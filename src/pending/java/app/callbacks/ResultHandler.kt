/*
 * Bundles several callbacks on one bound `delegate`, with `id` choosing the branch in `g`,
 * `invoke` and the task continuation `h`. The `h` branches handle a finished task. Id 9 logs a
 * report enqueue and deletes its file. Other ids apply activated remote config: they reset the
 * storage cache, update ABT experiments, and publish rollout state to each subscriber. `h` returns
 * true or false for the outcome; the other methods only forward.
 */
package app.callbacks

import android.text.Editable
import android.util.Log
import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.jaldavia.tiqetsapp.discovery.home.DiscoverRepository
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher
import org.json.JSONException

/** Shared handler object; [id] picks the action where a method serves several callers. */
class ResultHandler(@JvmField val id: Int, @JvmField val delegate: Any?) : s1.l_2.a_2, u1.e_2.a_2,
        AdyenTextInputEditText.a_2, AdyenSwipeToRevealLayout.b_2,
        s0.d_2, rl.a_2.a_3, qi.a_2, ip.a_2,
        qi.d_2, pu.p_2.b_2 {

    /**
     * Registers the bound subscriber with the component from the accessor. The debug line is
     * written only when that tag is loggable at DEBUG.
     */
    override fun a(accessor: rl.b_2) {
        val subscriber = delegate as vk.d_2
        (accessor.get() as cm.a_2).a(subscriber)
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    /**
     * Ids 3 and 5 build state from the text; any other id builds holder-name state from the view.
     */
    override fun g(s: Editable) {
        when (id) {
            3 -> {
                val view = delegate as g8.b0_2
                view.c.a(g8.z_2(s))
                android.support.v4.media.session.a_2.l(view.a_6.d, "textInputLayoutSecurityCode", null, false)
            }
            5 -> {
                val view = delegate as t9.g_2
                view.d.a(t9.b_2(s))
                // Unlike the other branches, this one clears the error directly on the layout.
                view.a_6.g.setError(null)
            }
            else -> {
                val view = delegate as qc.d_2
                view.c.a(qc.b_2(view))
                android.support.v4.media.session.a_2.l(view.a_6.d as TextInputLayout, "textInputLayoutHolderName",
                        null, false)
            }
        }
    }

    override fun i(e: Exception) {
        val loader = delegate as DynamicUriFetcher
        DynamicUriFetcher.onFetchError(loader, e)
    }

    /**
     * Id 0 delivers the bound track selection parameters; any other id ignores the delegate and
     * calls `A()` on a `w1.b_2` listener.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val parameters = delegate as androidx.media3.common.w_2

                val listener = p1 as androidx.media3.common.p_2.c_2
                listener.onTrackSelectionParametersChanged(parameters)
            }
            else -> {
                val listener = p1 as w1.b_2

                listener.A()
            }
        }
    }

    override fun run() {
        DiscoverRepository.refreshTripOrderCount(delegate as DiscoverRepository)
    }

    /**
     * Id 9 handles a Crashlytics enqueue; every other id handles a remote config activation.
     */
    override fun h(task: qi.g_2): Any =
        when (id) {
            9 -> {
                delegate as yk.m0_2
                // The result is true once enqueueing succeeded. Failing to delete the report file
                // is only logged and does not change it.
                if (task.n()) {
                    val appSettings = task.j() as yk.e0_2
                    val logger = vk.f_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: ${appSettings.c()}")
                    val reportFile = appSettings.b()
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: ${reportFile.getPath()}")
                    } else {
                        logger.d("Crashlytics could not delete report file: ${reportFile.getPath()}", null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.i())
                    false
                }
            }
            else -> {
                val remoteConfig = delegate as zl.e_2
                var handlerResult = true

                if (task.n()) {
                    // Clear the cached configs.
                    val storageCache = remoteConfig.c
                    // The cached value is replaced with `qi.j_2.e(null)` under the cache's lock.
                    // `storageCache.b.a()` then runs outside that lock.
                    synchronized(storageCache) {
                        storageCache.c = qi.j_2.e(null)
                    }
                    storageCache.b.a()

                    // A null result logs an error, but `handlerResult` stays true because the task
                    // itself succeeded.
                    val fetchedConfigs = task.j() as com.google.firebase.remoteconfig.internal.b_2?

                    if (fetchedConfigs != null) {
                        // Update the ABT experiments from the activated configs.
                        val abtExperiments = fetchedConfigs.d
                        val abtClient = remoteConfig.a
                        // ABT experiments are updated only when a client exists. A JSON parse
                        // error is logged as an error and an AbtException as a warning, and
                        // neither stops rollout publishing below.
                        if (abtClient != null) {
                            try {
                                abtClient.b(zl.e_2.b(abtExperiments))
                            } catch (ex: JSONException) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", ex)
                            } catch (ex: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex)
                            }
                        }

                        val rolloutsManager = remoteConfig.k

                        try {
                            // The rollout state is computed once, then each subscriber gets its
                            // own `k1.a_2(10, …)` task on executor `c`. If computing the state
                            // throws, no subscriber is notified and the error is only logged.
                            val rolloutsStateFromResponse = rolloutsManager.b.a(fetchedConfigs)
                            for (rolloutsStateSubscriber in rolloutsManager.d) {
                                rolloutsManager.c.execute(
                                        k1.a_2(10, rolloutsStateSubscriber, rolloutsStateFromResponse))
                            }
                        } catch (ex: FirebaseRemoteConfigException) {
                            Log.w("FirebaseRemoteConfig",
                                    "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                    ex)
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                } else {
                    // False is returned only when the activation task itself failed.
                    handlerResult = false
                }
                handlerResult
            }
        }

}
