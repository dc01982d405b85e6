/*
 * Data-class Command carrying one ActiveRentState, with equality by value.
 */
package app.reducer

import app.rent.ActiveRentState

data class SetRentState(val rentState: ActiveRentState): Command()
