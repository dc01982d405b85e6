/*
 * Holds street, comment and flag, which start empty and false.
 */
package app.delivery

import app.core.BaseState

data class DeliveryState(
    val street: String = "",
    val comment: String = "",
    val flag: Boolean = false,
) : BaseState()
