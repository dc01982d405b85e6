package app.order11

import app.model3.OrderInfoSharedModel

/** Empties the draft order: only its id and state stay, every choice goes back to its default. */
class DraftResetUpdate : suspend (OrderInfoSharedModel) -> OrderInfoSharedModel {
    override suspend fun invoke(order: OrderInfoSharedModel): OrderInfoSharedModel =
        OrderInfoSharedModel(order.id, order.state)
}
