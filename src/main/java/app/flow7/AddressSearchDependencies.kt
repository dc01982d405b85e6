/*
 * Holds the arguments needed to open the address search screen: the service registry, a position,
 * an optional query, an enabled flag, an optional callback for the chosen point and a search
 * strategy. The secondary constructor fills in DefaultSearchStrategy, while the primary one
 * accepts a null strategy.
 */
package app.flow7

import app.bottomsheet.ServiceRegistry
import search.DefaultSearchStrategy
import search.SearchPointModel
import search.SearchStrategy

class AddressSearchDependencies(
    dependencies: ServiceRegistry,
    latitude: Double,
    longitude: Double,
    query: String?,
    enabled: Boolean,
    selectedAddressCallback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>?,
    searchStrategy: SearchStrategy?
) {

    val dependencies: ServiceRegistry
    val latitude: Double
    val longitude: Double
    val query: String?
    val enabled: Boolean
    /**
     * Nullable, unlike the callback the presenter requires, so a caller may pass no callback here.
     */
    val selectedAddressCallback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>?
    val searchStrategy: SearchStrategy?

    constructor(
        dependencies: ServiceRegistry,
        latitude: Double,
        longitude: Double,
        query: String?,
        enabled: Boolean,
        selectedAddressCallback: kotlin.jvm.functions.Function1<SearchPointModel?, Unit?>?
    ) : this(
        dependencies,
        latitude,
        longitude,
        query,
        enabled,
        selectedAddressCallback,
        DefaultSearchStrategy
    )

    /**
     * Copies every constructor argument unchanged; nothing is validated or defaulted here.
     */
    init {
        this.dependencies = dependencies
        this.latitude = latitude
        this.longitude = longitude
        this.query = query
        this.enabled = enabled
        this.selectedAddressCallback = selectedAddressCallback
        this.searchStrategy = searchStrategy
    }
}
