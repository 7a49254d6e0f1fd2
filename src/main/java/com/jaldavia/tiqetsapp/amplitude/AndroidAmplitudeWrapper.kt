package com.jaldavia.tiqetsapp.amplitude

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue
import com.jaldavia.tiqetsapp.common.analytics.get
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.amplitude.android.Amplitude
import com.amplitude.core.events.EventOptions
import com.amplitude.core.events.Identify
import com.amplitude.core.events.Revenue

class AndroidAmplitudeWrapper(
	private val amplitudeClient: Amplitude
) : AmplitudeAnalyticsWrapper {

	override fun logEvent(
		name: String,
		properties: Map<String, AnalyticsValue?>?,
		outOfSession: Boolean,
	) {
		// Unwraps each AnalyticsValue to its raw value; a null value stays null instead of
		// dropping the key.
		val propertiesNullable = properties?.mapValues { it.value?.get() }
		logDebug("Event: $name. Properties: $propertiesNullable")
		amplitudeClient.track(name, propertiesNullable, if (outOfSession) {
			// Out-of-session events carry session id -1 instead of joining the current session.
			EventOptions().apply { sessionId = ID_OUT_OF_SESSION }
		} else {
			null
		})
	}

	override fun logRevenue(
		productId: String,
		price: Double,
		type: String?,
		basketUuid: String,
	) {
		val revenue = Revenue().apply {
			// An empty product id is left unset, so no productId property is added.
			if (productId.isNotEmpty()) this.productId = productId
			this.price = price
			val revenueProperties = mutableMapOf<String, Any?>(
				"product_type" to type,
				"basket_uuid" to basketUuid,
			)
			// Merges into existing revenue properties if present, otherwise uses the new map as
			// is.
			properties = properties?.apply { putAll(revenueProperties) } ?: revenueProperties
		}
		// A revenue without a price is rejected by the client, otherwise it is tracked as a
		// revenue event with "$productId", "$quantity" and "$price".
		amplitudeClient.revenue(revenue)
	}

	override fun setUserProperties(properties: Map<String, PrimitiveValue>) {
		val identify = Identify().apply {
			properties.forEach { (key, value) ->
				this@AndroidAmplitudeWrapper.logDebug("Setting user property: $key, $value")
				when (value) {
					is PrimitiveValue.StringValue -> set(key, value.value)
					is PrimitiveValue.BooleanValue -> set(key, value.value)
					is PrimitiveValue.LongValue -> set(key, value.value)
					is PrimitiveValue.DoubleValue -> set(key, value.value)
				}
			}
		}
		// Identify events are always sent out of session so setting user properties does not
		// affect sessions.
		amplitudeClient.identify(identify, EventOptions().apply { sessionId = ID_OUT_OF_SESSION })
	}

	private companion object {
		/**
		 * Session id that marks an event as out of session.
		 */
		const val ID_OUT_OF_SESSION: Long = -1L
	}
}
