package ui.action

import app.ticket.OfferField
import app.ui5.ActionButton

/**
 * Effect of the intercity ticket editor: the offer field the user must fill in; the sheet scrolls
 * its row into view (the ticket editor's counterpart of app.model.state.ModelResult).
 */
class ActionEvent(val kind: OfferField) : ActionButton()
