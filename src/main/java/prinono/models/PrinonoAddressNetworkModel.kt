package prinono.models

import kotlinx.serialization.Serializable

/**
 * Field order must match element indices 0..4 in PrinonoAddressNetworkModelSerializer.
 */
@Serializable(with = PrinonoAddressNetworkModelSerializer::class)
public data class PrinonoAddressNetworkModel(internal val id:Long,
    internal val name:String,
    internal val parentName:String?,
    internal val zoneId:String,
    internal val currencyCode:String)
