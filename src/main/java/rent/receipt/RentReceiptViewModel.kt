package rent.receipt

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.metadata.RatingUseCase

/**
 * Holds store, rent id and rating use case; adds no members.
 */
internal class RentReceiptViewModel(
    val store: RentReceiptStore,
    val rentId: String,
    val ratingUseCase: RatingUseCase
) : ViewModelScope(), AddressStore {

}
