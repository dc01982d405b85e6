/*
 * Editor action carrying an IntercityDate value to set.
 */
package app.bramelin

import app.ticket.IntercityDate

data class SetDate (
    val date: IntercityDate
): EditorAction()
