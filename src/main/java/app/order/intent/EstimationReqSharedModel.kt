/*
 * Estimation request where submission is required and route must be passed though nullable;
 * classes, options and preorder time default to null.
 */
package app.order.intent

import app.model3.PositionSharedModel

data class EstimationReqSharedModel(
    val submission: PositionSharedModel,
    val route: List<Any>?,
    val classes: List<Any>? = null,
    val options: List<Any>? = null,
    val preorderTime: String? = null,
)
