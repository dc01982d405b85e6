package app.app.location

import app.rent.ActiveRentState

/** A rent is going. */
data object Active : ActiveRentState

/** No rent is going. */
data object Inactive : ActiveRentState

/** The rent state is still being loaded. */
data object Loading : ActiveRentState
