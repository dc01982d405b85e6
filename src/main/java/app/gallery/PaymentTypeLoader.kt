package app.gallery

import app.history2.HistoryState
import app.scroll.PaymentRepository
import app.history.PersonalProfile
import app.history.BusinessProfile

/** Passes the selected profile tab to the repository as a payment type index. */
class PaymentTypeLoader(
    val viewModel: HistoryState,
    val repository: PaymentRepository
) : suspend (ti0.a0_2) -> Unit {

    override suspend fun invoke(scope: ti0.a0_2) {
        // Personal maps to 0 and Business to 1, which is the index selectType receives. A new tab
        // needs its own mapping here.
        val type = when (viewModel.selectedTab) {
            PersonalProfile -> 0
            BusinessProfile -> 1
        }
        val shared = PaymentRepository.shared
        repository.selectType(type)
    }
}
