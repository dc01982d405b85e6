package app.callbacks

import app.ui5.OrderActionKt

/**
 * The user's go-ahead, sent as one shared event: a confirm dialog answered yes
 * ([ValueChangeHandler] kind 0), the camera permission found granted ([ActionHandler2] kind 0).
 */
object Proceed : OrderActionKt()
