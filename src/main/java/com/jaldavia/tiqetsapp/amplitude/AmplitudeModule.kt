package com.jaldavia.tiqetsapp.amplitude

import android.app.Application
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.DefaultTrackingOptions

object AmplitudeModule {

	fun provideAmplitudeClient(
		application: Application,
	): Amplitude = Amplitude(
		Configuration(
			apiKey = application.getString(R.string.amplitude_api_key),
			context = application,
			defaultTracking = DefaultTrackingOptions(sessions = true),
		)
	)

	fun provideAmplitudeAnalytics(amplitudeAnalytics: AmplitudeAnalytics): Analytics = amplitudeAnalytics

	fun provideAmplitudeAnalyticsWrapper(impl: AndroidAmplitudeWrapper): AmplitudeAnalyticsWrapper = impl

	/**
	 * Returns a helper that gives access to the Amplitude device id and sets the user id.
	 * Public interface used to hide the Amplitude client.
	 */
	fun provideAmplitudeIdHelper(amplitudeClient: Amplitude): AmplitudeIdHelper = object : AmplitudeIdHelper {
		override fun setUserId(userId: String) {
			amplitudeClient.setUserId(userId)
		}

		override fun getDeviceId(): String? = amplitudeClient.getDeviceId()
	}
}
