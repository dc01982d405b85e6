/*
 * A FlowCollector that turns order-related shared models into values for the single order
 * host.orderId and emits each result downstream, with kind choosing the mapping. Kinds 0 and 2 and
 * any unlisted kind forward the order's entry from an OrdersInfoMapSharedModel. Kind 1 builds a
 * ReceiptUiModel from an OrderInfoSharedModel, and kind 3 builds an OrderRatingUiModel from the
 * ratings map. Null results are emitted rather than skipped, so downstream sees when an order
 * disappears.
 */
package app.screens2

import androidx.fragment.app.z_2
import app.comments.DispatchLambda
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.model3.OrderInfoSharedModel
import app.model3.OrderRatingsSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.orderui.CardPayment
import app.orderui.CashPayment
import app.orderui.CashierIntegrationPayment
import app.orderui.NotNeededPayment
import app.orderui.OrderRatingUiModel
import app.model3.PresetComment
import app.orderui.RatePresetGroup
import app.orderui.ReceiptUiModel
import ui.toIcon
import kotlinx.coroutines.flow.FlowCollector

internal class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val host: OrderScreenViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A map with no entry for the order gives null, and that null is still emitted.
                downstream.emit((value as OrdersInfoMapSharedModel).map[host.orderId])
            }
            1 -> {
                val infoShared = value as OrderInfoSharedModel

                // A missing receipt emits null instead of a ReceiptUiModel.
                downstream.emit(infoShared.receipt?.let { receipt ->
                    val routeString = receipt.route?.takeIf { it.isNotEmpty() }?.let {
                        it.joinToString(" ➔ ") { part -> DispatchLambda(19).invoke(part) as CharSequence }
                    }
                    val costAmountFormat = receipt.total.moneyFormat
                    // The discount is null whenever processingCost is null.
                    val discountFormat = infoShared.processingCost?.amountConsBonusesMoneyFormat
                    val method = receipt.paymentMethod
                    // Payment kinds and card types are matched by their enum position.
                    val paymentMethodResource = when (method.type.ordinal) {
                        0 -> NotNeededPayment
                        // A null cardType gives a CardPayment with no brand, while a card ordinal
                        // above 4, or a payment type ordinal above 3, throws z_2 out of emit.
                        1 -> CardPayment(method.name, method.cardType?.let { cardType ->
                            when (cardType.ordinal) {
                                0 -> MirBrand
                                1 -> VisaBrand
                                2 -> MastercardBrand
                                3 -> MaestroBrand
                                4 -> UnknownCardBrand
                                else -> throw z_2()
                            }
                        })
                        // A cash payment with no name gets an empty string.
                        2 -> CashPayment(method.name ?: "")
                        3 -> CashierIntegrationPayment
                        else -> throw z_2()
                    }
                    ReceiptUiModel(
                        receiptId = receipt.submission,
                        route = routeString,
                        costAmountFormat = costAmountFormat,
                        discountFormat = discountFormat,
                        paymentMethodResource = paymentMethodResource,
                        toConfirmationCode = infoShared.driverInfo?.transferPhone
                    )
                })
            }
            2 -> {
                downstream.emit((value as OrdersInfoMapSharedModel).map[host.orderId])
            }
            3 -> {
                // Only the rating for host.orderId is used; other orders in the map are ignored.
                val infoShared = (value as OrderRatingsSharedModel).map[host.orderId]

                // The tariff icon comes from ordersState.value at emission time, not from this
                // flow, and is null when that state is null or lacks the order.
                downstream.emit(infoShared?.let { rating ->
                    OrderRatingUiModel(
                        displayedRate = rating.displayedRating?.let { OrderScreenViewModel.toOrder(it) },
                        rate = rating.actualRating?.let { OrderScreenViewModel.toOrder(it) },
                        ratePresetComments = rating.ratePresetComments.map { presets ->
                            RatePresetGroup(
                                rate = presets.rate,
                                title = presets.title,
                                presets = presets.presetComments.map { comment ->
                                    PresetComment(
                                        id = comment.id,
                                        text = comment.text,
                                        imageLink = comment.imageLink,
                                        rawImageLink = comment.rawImageLink,
                                    )
                                }
                            )
                        },
                        tariffIcon = (host.orderUseCase.ordersState.value as OrdersInfoMapSharedModel?)?.map?.get(host.orderId)?.tariffClassType?.toIcon(),
                    )
                })
            }
            else -> {
                // Any kind other than 1 and 3 behaves like kind 0 and expects an
                // OrdersInfoMapSharedModel.
                downstream.emit((value as OrdersInfoMapSharedModel).map[host.orderId])
            }
        }
    }
}
