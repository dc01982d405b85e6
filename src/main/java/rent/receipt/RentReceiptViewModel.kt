package rent.receipt

import app.currency.CurrencyLookup
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.metadata.RatingUseCase
import app.rent2.AlriNexRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import rentreceipt.RentReceiptState

/**
 * Holds store, rent id and rating use case, and the rent's receipt once loaded.
 */
internal class RentReceiptViewModel(
    val store: RentReceiptStore,
    val rentId: String,
    val ratingUseCase: RatingUseCase
) : ViewModelScope(), AddressStore {

    /** The receipt's figures as the server gave them (empty until loaded). */
    val receipt = MutableStateFlow(RentReceiptState())

    /** Loads the rent's receipt: the scooter, where it was left, how it was paid and the total. */
    suspend fun load(repository: AlriNexRepository) {
        val r = repository.loadReceipt(rentId)
        val digits = CurrencyLookup.forCode(r.currency).fractionDigits
        fun money(minor: Long) = BigDecimal.valueOf(minor, digits).stripTrailingZeros().toPlainString() + " " + r.currency
        receipt.value = RentReceiptState(
            r.submission,
            r.route.orEmpty().map { it to "" } + listOfNotNull(r.paymentMethod.name?.let { it to "" }),
            money(r.total),
        )
    }
}
