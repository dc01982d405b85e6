@file:JvmName("FavoriteAddressRows")

package app.ui5

import app.address14.FavoriteOrderAddress
import app.model3.AddressSharedModel
import app.model3.FavoriteAddressSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.PositionSharedModel
import app.model3.TypeSharedModel
import app.records.DataRecord
import kotlinx.serialization.json.Json

/**
 * A stored favourite address row as the shared model: the row's id, and the type and address
 * that the row's data holds as JSON (as the favourite was saved).
 */
fun toFavoriteAddressModel(row: DataRecord): FavoriteAddressSharedModel {
    val stored = Json.decodeFromString(FavoriteOrderAddress.serializer(), row.data)
    val address = stored.address
    return FavoriteAddressSharedModel(
        id = row.id,
        type = stored.type,
        orderAddressSharedModel = OrderAddressSharedModel(
            address = AddressSharedModel(
                id = address.id,
                distance = address.distance,
                name = address.name,
                subname = address.subname,
                type = address.type?.let { TypeSharedModel(it.pointType, it.aliasType) },
                position = address.position?.let { PositionSharedModel(it.lat, it.lng) },
                fullName = address.fullName,
                components = address.components,
                distanceMeters = address.distanceMeters,
            ),
            entrance = stored.entrance,
            flat = stored.flat,
            comment = stored.comment,
            pickupPointId = stored.pickupPointId,
            phone = null,
            floor = null,
            intercom = null,
            geocodingCity = null,
        ),
    )
}

/** A stored favourite address row read back as the shared model (see [toFavoriteAddressModel]). */
fun parseResponse(row: DataRecord): FavoriteAddressSharedModel = toFavoriteAddressModel(row)

/** A favourite of [type] as stored in its row's data (the inverse of [toFavoriteAddressModel]). */
fun toFavoriteOrderAddress(orderAddress: OrderAddressSharedModel, type: String): FavoriteOrderAddress {
    val address = orderAddress.address
    return FavoriteOrderAddress(
        address = app.address14.Address(
            id = address.id,
            distance = address.distance,
            name = address.name,
            subname = address.subname,
            type = address.type?.let { app.address14.TypeSharedModel(it.pointType, it.aliasType) },
            position = address.position?.let { app.address14.FavoriteOrderAddressAddressPosition(it.lat, it.lng) },
            fullName = address.fullName,
            components = address.components,
            distanceMeters = address.distanceMeters,
        ),
        type = type,
        entrance = orderAddress.entrance,
        flat = orderAddress.flat,
        comment = orderAddress.comment,
        pickupPointId = orderAddress.pickupPointId,
    )
}
