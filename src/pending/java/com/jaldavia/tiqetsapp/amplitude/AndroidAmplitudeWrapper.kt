package com.jaldavia.tiqetsapp.amplitude

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue
import com.jaldavia.tiqetsapp.common.analytics.get
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.base.logDebug
import fe.b_2
import fe.i_2
import wd.a_2

class AndroidAmplitudeWrapper(
	private val amplitudeClient: a_2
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
		amplitudeClient.j(name, propertiesNullable, if (outOfSession) {
			// Out-of-session events carry session id -1 instead of joining the current session.
			b_2().apply { e = ID_OUT_OF_SESSION }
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
		val revenue = xd.b_2().apply {
			// An empty product id is left unset, so no productId property is added below.
			if (productId.isNotEmpty()) a = productId
			price?.let { this.c = it }
			val revenueProperties = mutableMapOf<String, Any?>(
				"product_type" to type,
				"basket_uuid" to basketUuid,
			)
			// Merges into existing revenue properties if present, otherwise uses the new map as
			// is.
			d = d?.apply { putAll(revenueProperties) } ?: revenueProperties
		}
		// A revenue without a price is rejected, otherwise it is tracked as a revenue event
		if (revenue.c == null) {
			// Guards the event below: a revenue without a price is logged as invalid and not sent.
			amplitudeClient.l.a("Invalid revenue object, missing required fields")
		} else {
			val event = i_2()
			val eventProperties = revenue.d ?: LinkedHashMap()
			// The dollar sign is escaped so the keys are sent literally as "$productId",
			// "$quantity" and "$price".
			revenue.a?.let { eventProperties["\$productId"] = it }
			eventProperties["\$quantity"] = revenue.b
			revenue.c?.let { eventProperties["\$price"] = it.toDouble() }
			event.P = eventProperties
			amplitudeClient.h(event)
		}
	}

	override fun setUserProperties(properties: Map<String, PrimitiveValue>) {
		val identify = xd.a_2().apply {
			properties.forEach { (key, value) ->
				this@AndroidAmplitudeWrapper.logDebug("Setting user property: $key, $value")
				when (value) {
					is PrimitiveValue.StringValue -> a(key, value.value)
					is PrimitiveValue.BooleanValue -> a(key, value.value)
					is PrimitiveValue.LongValue -> a(key, value.value)
					is PrimitiveValue.DoubleValue -> a(key, value.value)
				}
			}
		}
		// Identify events are always sent out of session so setting user properties does not
		// affect sessions.
		val options = b_2().apply { e = ID_OUT_OF_SESSION }
		val event = fe.e_2()
		// Copies the identify properties, nested maps included, into the identify event
		val identifyProperties = synchronized(identify) {
			identify.b.toMutableMap().also { copy ->
				for ((key, value) in copy) {
					// Nested maps are copied too, so later changes to the identify object do not
					// alter the sent event.
					if (value is Map<*, *>) copy[key] = value.toMutableMap()
				}
			}
		}
		event.Q = identifyProperties
		event.c(options)
		// Applies any user id or device id in the options to the client before the event is sent.
		options.a?.let { userId ->
			bd.q_2.b0(amplitudeClient.c, amplitudeClient.d, null, ee.d_2(amplitudeClient, userId, null), 2)
		}
		options.b?.let { deviceId -> amplitudeClient.i(deviceId) }
		amplitudeClient.h(event)
	}

	private companion object {
		/**
		 * Session id that marks an event as out of session.
		 */
		@Deprecated("")
		const val ID_OUT_OF_SESSION: Long = -1L
	}
}
