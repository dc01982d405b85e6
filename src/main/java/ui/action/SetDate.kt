/*
 * Action carrying one IntercityDate value, with value-based equality from the data class.
 */
package ui.action

import app.ticket.IntercityDate

data class SetDate(
    val date: IntercityDate
) : Action()
