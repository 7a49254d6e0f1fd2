package com.jaldavia.tiqetsapp.amplitude

import android.app.Application
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import wd.a_2
import wd.c_2
import wd.d_2
import wd.e_2

object AmplitudeModule {

	fun provideAmplitudeClient(
		application: Application,
	): a_2 {
		val client: a_2 = a_2(
			d_2(
				application.getString(R.string.amplitude_api_key),
				application,
				e_2(true, 14),
			)
		)
		// Registers a shutdown hook built from the client so pending work can run when the process
		// exits.
		Runtime.getRuntime().addShutdownHook(c_2(client))
		client.l.d()
		return client
	}

	fun provideAmplitudeAnalytics(amplitudeAnalytics: AmplitudeAnalytics): Analytics = amplitudeAnalytics

	fun provideAmplitudeAnalyticsWrapper(impl: AndroidAmplitudeWrapper): AmplitudeAnalyticsWrapper = impl

	/**
	 * Returns a helper that gives access to the Amplitude device id and sets the user id.
	 * Public interface used to hide the Amplitude client.
	 */
	fun provideAmplitudeIdHelper(amplitudeClient: a_2): AmplitudeIdHelper = object : AmplitudeIdHelper {
		override fun setUserId(userId: String) {
			// Same call as the one setUserProperties makes when its options carry a user id.
			bd.q_2.b0(amplitudeClient.c, amplitudeClient.d, null, ee.d_2(amplitudeClient, userId, null), 2)
		}

		override fun getDeviceId(): String? {
			// Reads the device id only when the client's m field is set; otherwise returns null.
			return if (amplitudeClient.m != null) amplitudeClient.f().a.c().b else null
		}
	}
}
