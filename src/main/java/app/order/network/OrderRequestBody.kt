package app.order.network

import app.model3.HaggleCostSharedModel

/** What an order is submitted with: the price picked ([route], the cost offer) and when it was picked (ISO-8601). */
data class OrderRequestBody(val route: HaggleCostSharedModel?, val dateTime: String?)
