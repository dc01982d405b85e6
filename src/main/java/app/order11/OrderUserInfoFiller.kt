/*
 * Copies an order, swapping its driver info's position for the position held by the
 * OrderPositionAction while every other driver field is carried over.
 */
package app.order11

import app.order.intent.OrderPositionAction
import app.model3.DriverInfoSharedModel
import app.model3.OrderInfoSharedModel

class OrderUserInfoFiller(
    private val scopeHolder: OrderPositionAction
) {
    operator fun invoke(
        order: OrderInfoSharedModel
    ) = order.copy(
        driverInfo = order.driverInfo?.let {
            DriverInfoSharedModel(
                firstName = it.firstName,
                middleName = it.middleName,
                lastName = it.lastName,
                assigneeVehicle = it.assigneeVehicle,
                assigneeCall = it.assigneeCall,
                rating = it.rating,
                ratedOrdersCount = it.ratedOrdersCount,
                position = scopeHolder.positionSharedModel,
                avatarLink = it.avatarLink,
                transferPhone = it.transferPhone
            )
        }
    )
}
