package app.address.intent

import app.address9.RentPhase

/** What the address search screen asks its view model to do. */
interface SearchAction

/** Leave the address search. */
object ClearAction : SearchAction

/** Pick the active field's address on the map. */
object SelectAction : SearchAction

/** Choose among several addresses for the active field. */
object ToggleAction : SearchAction

/** Open the route's stops for editing. */
object ReloadAction : SearchAction

/** Confirm the fields as entered. */
object SubmitAction : SearchAction

/** Trim the route to its first stop and clear the query. */
object ResetAction : SearchAction

/** Open the departure address's position on the map. */
object OpenAction : SearchAction

/** Hide the search. */
object HideAction : SearchAction

/** A suggestion picked for the field in [phase]; [isFinal] when it completes the address. */
data class SuggestionPicked(val phase: RentPhase, val text: String, val isFinal: Boolean) : SearchAction

/** State change: the query's text. */
data class QueryText(val text: String)

/** State change: the query is cleared. */
object QueryCleared

/** State change: whether the search is shown. */
data class SearchVisible(val visible: Boolean)
