/*
 * Plugin-serialized holder of three Long values, balance, min and max, plus a nullable chosen.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class BonusesInfo(
    val balance: Long,
    val min: Long,
    val max: Long,
    val chosen: Long?
)
