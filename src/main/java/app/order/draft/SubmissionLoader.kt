/*
 * Returns the stored order draft, or builds and saves a new one, from the order in CREATION state.
 * That order's first address becomes the start point and its remaining addresses the map points.
 * Haggle and bonus values come from the tariff currently held in the event queue. When a stored
 * draft exists, the in-memory draft is patched instead, and the full point list is dispatched as
 * an AddressListUpdate.
 */
package app.order.draft

import app.order.intent.AddressListUpdate
import app.order.model.ErrorType
import app.order.model.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.model3.SharedException
import app.order.network.OrderDraft
import kotlinx.coroutines.flow.update

internal class SubmissionLoader(
    private val repository: ScreenState
) {
    suspend operator fun invoke(): OrderDraft {
        val draftSubmission: OrderDraft? = try {
            repository.orderDraftRepository.fetchOrder()
        } catch (e: SharedException) {
            // Only this error type means "no draft yet"; anything else propagates.
            if (e.exceptionType != ErrorType.NONE) throw e
            null
        }

        // The cast assumes the order state holds an OrdersInfoMapSharedModel, and only the first
        // order in CREATION state is used.
        val orderInfo = (repository.orderRepository.state.value as OrdersInfoMapSharedModel)
            .map
            .values
            .firstOrNull { it.state == OrderStatus.CREATION }
        // A missing creating order and an empty address list both throw here, so orderInfo is
        // non-null below.
        val submission = orderInfo?.addresses?.firstOrNull()
            ?: throw IllegalArgumentException("submission is null")

        // Points after the first one, or the stored draft's points when there are none.
        val addressListForMap = orderInfo?.addresses?.let { addresses ->
            val remaining = addresses.drop(1)
            // Example: addresses [A, B, C] give [B, C]. [A] alone gives the stored draft's
            // addresses, or null when there is no draft.
            if (remaining.isEmpty()) draftSubmission?.addresses else remaining
        }

        val tariff = repository.eventQueue
        val haggleVariants = tariff.value?.estimate?.price?.haggleVariants
        val haggleCost = tariff.value?.estimate?.price?.haggleCost
        val amountConsBonuses = tariff.value?.estimate?.price?.amountConsBonuses

        val draftRepository = repository.orderDraftRepository
        if (draftSubmission == null) {
            // In a new draft, list fields default to empty lists and text fields to empty strings
            // rather than null.
            val newDraft = OrderDraft(
                submission,
                addressListForMap ?: emptyList(),
                orderInfo?.orderId,
                comment = orderInfo?.comment ?: "",
                optionIds = orderInfo?.options?.map { it.id } ?: emptyList(),
                attachment = null,
                amountConsBonuses = amountConsBonuses,
                haggleVariants = haggleVariants ?: emptyList(),
                haggleCost = haggleCost,
                typeId = orderInfo?.typeId,
                paymentMethod = orderInfo?.paymentMethods?.firstOrNull(),
                extraOptions = emptyList(),
                extraInfo = orderInfo?.extraInfo ?: "",
            )
            draftRepository.saveDraft(newDraft)
            return newDraft
        }

        draftRepository.memory.currentDraft.update { draft ->
            draft?.copy(
                startPoint = submission,
                addresses = addressListForMap ?: draft.addresses,
                haggleVariants = haggleVariants ?: draft.haggleVariants,
            )
        }
        // The points use the same start point and addresses that were just written to the draft.
        val points = listOf(submission) + (addressListForMap ?: draftSubmission.addresses)
        repository.actionReceiver.actions.dispatch(AddressListUpdate(points))
        // This returns the fetched draft as loaded, not the patched in-memory copy.
        return draftSubmission
    }
}
