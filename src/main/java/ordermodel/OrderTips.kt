package ordermodel

import app.model3.AllowanceCostSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrdersInfoMapSharedModel

/** The orders by id, as the order repository keeps them. */
typealias OrdersSnapshot = OrdersInfoMapSharedModel

typealias Order = OrderInfoSharedModel

/** An order's tip is its allowance. */
typealias TipAmount = AllowanceCostSharedModel

val OrdersInfoMapSharedModel.ordersById: Map<String, OrderInfoSharedModel> get() = map

val OrderInfoSharedModel.pricing: OrderProcessingCostSharedModel? get() = processingCost

val OrderProcessingCostSharedModel.tip: AllowanceCostSharedModel? get() = allowance
