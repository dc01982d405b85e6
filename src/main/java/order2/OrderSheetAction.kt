package order2

import app.core.Action

/**
 * Action the reducer applies to the order sheet's OrderState.
 */
abstract class OrderSheetAction : Action()
