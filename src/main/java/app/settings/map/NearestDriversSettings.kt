package app.settings.map

import kotlinx.serialization.Serializable

/**
 * The nearest drivers block of the global app settings: the search radius and how often the
 * drivers are polled. Both elements are required.
 */
@Serializable(with = NearestDriversSerializer::class)
data class NearestDriversSettings(val radius: Int, val pollDuration: Int)
