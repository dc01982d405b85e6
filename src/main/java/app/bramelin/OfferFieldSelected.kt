package app.bramelin

import app.ticket.OfferField

/** The ticket editor's [field] was clicked (price, comment, seats, car brand). */
class OfferFieldSelected(@JvmField val field: OfferField) : EditorEvent()
