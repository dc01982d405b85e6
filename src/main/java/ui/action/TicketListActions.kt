package ui.action

import app.ticket.OfferField

/*
 * The intercity ticket sheet's clicks as the sheet's action dispatcher sends them (by its type code).
 */

/** The price filter is opened. */
data object OpenPriceFilter : Action()

/** The car filter is opened. */
data object OpenCarFilter : Action()

/** The filters chosen are applied. */
data object ApplyFilters : Action()

/** The filters panel is closed. */
data object CloseFilters : Action()

/** The offer field the user tapped; the sheet brings its input into view (see ActionEvent). */
class SortBy(val field: OfferField) : Action()

/** The sort chosen is dropped. */
data object ResetSort : Action()

/** The sort direction is switched. */
data object SortDirection : Action()

/** The sort order is chosen. */
data object SortOrder : Action()
