/*
 * Sets the order's preorderTime to the payload text and saves that same text as an estimation
 * token. It returns the updated copy.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.order.intent.TextPayloadD

class OrderTagSync(
    private val useCase: OrderUseCase,
    private val update: TextPayloadD
) {
    suspend operator fun invoke(
        order: OrderInfoSharedModel
    ): OrderInfoSharedModel {
        // Session settings are read once on each call, before the copy is made.
        val settings = useCase.settingsRepository.observeSession()
        return order.copy(
            preorderTime = update.text
        ).also {
            // With the new-estimate setting on, the token is saved for every tariff in the current
            // tariff state. Otherwise it is saved only for the order's own tariff, and not at all
            // when the order has none.
            if (settings.useNewEstimate) {
                val list = useCase.tariffRepository.tariffsState.value.data
                list.forEach {
                    useCase.orderRepository.saveEstimationToken(
                        it.id,
                        update.text
                    )
                }
            } else {
                it.tariffId?.let { tariffId ->
                    useCase.orderRepository.saveEstimationToken(
                        tariffId,
                        update.text
                    )
                }
            }
        }
    }
}
