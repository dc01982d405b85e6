package scooter.rent.nav

import app.model5.RentSharedModel

/** The scooter rent screen's state: the rent as the rent store last gave it, and the screen's rent id. */
data class AlriNexUiState(val rent: RentSharedModel, val rentId: String)
