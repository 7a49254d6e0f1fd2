/*
 * Adapts one owner object to two callback interfaces, reading the owner as a different type in
 * each method. For supertype lookup the owner acts as a class mapper, and for a location-settings
 * request it is the settings request itself.
 */
package app.support

import client.Checks
import com.google.android.gms.common.api.a_2
import descriptors.ClassDeclaration
import graph.GraphSearch
import location.SettingsRequest
import locationservice.LocationServiceBinder
import locationservice.LocationServiceClient
import locationservice.SettingsCallback
import mapping.ClassMapper
import names.QualifiedName
import remote.RemoteCall
import tasks.CompletionSource

@Suppress("DEPRECATION")
class ApiCallbackAdapter(@JvmField val owner: Any?)
    : RemoteCall,
    GraphSearch.NeighborProvider {

    /**
     * Takes each direct supertype's declaration, keeps only class declarations and maps them
     * through the owner. Supertypes with no declaration or no mapped name are dropped.
     */
    override fun collectSupertypes(viewModel: Any?): Iterable<QualifiedName> {
        viewModel as ClassDeclaration
        return (owner as ClassMapper).run {
            viewModel.typeConstructor().supertypes()
                .map { it.typeConstructor() }
                .mapNotNull { it.declaration()?.original() }
                .filterIsInstance<ClassDeclaration>()
                .mapNotNull { mapClass(it) }
        }
    }

    override fun requestLocationSettings(
        request: a_2.e_2,
        settingsRequest: Any?
    ) {
        request as LocationServiceClient
        settingsRequest as CompletionSource

        // Casting to a nullable type lets a null owner reach the check below, while an owner of
        // any other type throws ClassCastException here.
        val locationSettingsRequest: SettingsRequest? = owner as SettingsRequest?

        Checks.check(
            "locationSettingsRequest can't be null",
            locationSettingsRequest != null
        )
        return (request.remoteService() as LocationServiceBinder).checkSettings(
            locationSettingsRequest,
            SettingsCallback(settingsRequest)
        )

    }
}
