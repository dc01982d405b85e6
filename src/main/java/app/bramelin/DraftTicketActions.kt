package app.bramelin

import app.ticket.DestinationLabel
import app.ticket.PriceLabel

/** The price typed in the ticket editor. */
class DraftTicketAction(@JvmField val price: PriceLabel) : EditorAction()

/** The destination typed in the ticket editor, null once cleared. */
class DraftDestinationAction(@JvmField val destination: DestinationLabel) : EditorAction()
