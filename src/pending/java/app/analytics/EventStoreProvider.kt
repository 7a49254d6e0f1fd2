/*
 * Supplies one EventStoreImpl instance, built lazily on the first getEventStore call and reused
 * afterwards.
 */
package app.analytics

import eventstore.EventStore
import storeimpl.EventStoreImpl
import tracking.Amplitude
import tracking.StoreProvider

class EventStoreProvider : StoreProvider {
    private val store = lazy { EventStoreImpl() }

    override fun getEventStore(amplitude: Amplitude): EventStore = store.value
}
