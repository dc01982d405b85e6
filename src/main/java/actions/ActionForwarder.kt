package actions

import app.bramelin.DraftTicketAction
import app.ticket.PriceLabel

/**
 * A ticket price field's text callback (lambda group; kind 3 the driver's cargo price): hands the
 * typed price on to [onChange] as the draft ticket's price label.
 */
class ActionForwarder(private val kind: Int, private val onChange: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? = onChange(DraftTicketAction(PriceLabel(text as String)))
}
