/*
 * Converts each value from an upstream flow into a form for the confirmation screen and passes it
 * to a downstream collector, with the branch fixed by caseIndex. Several branches look up the view
 * model's orderId in an orders map and forward that entry, or part of it, which is null when the
 * order is missing. One branch builds a RecordState of payment options, cost and bonuses and sets
 * the view model's confirmed flag. Another branch reads that same flag, so once a state has been
 * built it passes on only confirmation-related flow steps.
 */
package app.orderconfirm

import androidx.fragment.app.z_2
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.family.Card
import app.family.Contractor
import app.family.CostInfo
import app.family.Family
import app.family.FamilyOption
import app.family.FieldMeta
import app.family.Haggle
import app.family.NoneOption
import app.family.RecordState
import app.family.SimpleCost
import app.model3.OrderFlowStep
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrdersInfoMapSharedModel
import app.model3.OrderCostListSharedModel
import app.model3.PaymentInfoSharedModel
import app.model3.SimpleOrderProcessingCostSharedModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex is fixed for the instance and picks one branch in emit; 0 to 6 have their own
 * branches, and any other value, negative ones included, takes the final branch.
 */
class OrderConfirmMapper(
    val downstream: FlowCollector<Any?>,
    val viewModel: OrderConfirmViewModel,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts the value to the one type it expects, so a value of another type throws
     * ClassCastException; at most one value is emitted per input, and case 0 may emit none.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val model = value as PaymentInfoSharedModel
                // These steps still pass after confirmation. For example, with confirmed true, a
                // model in RESELECT_CARD is forwarded and one in any unlisted step is dropped;
                // before confirmation every model is forwarded.
                val set = listOf(
                    OrderFlowStep.CONFIRMED_CARD,
                    OrderFlowStep.CONFIRMED_CONTRACTOR,
                    OrderFlowStep.CONFIRMED_TIMEOUT,
                    OrderFlowStep.CONFIRMED_HEARTBEAT,
                    OrderFlowStep.RESELECT_CARD,
                    OrderFlowStep.RESELECT_CONTRACTOR
                )
                // Once confirmed, only confirmation-related steps are passed on.
                if (!viewModel.confirmed.get() || model.paymentConfirmationState in set) {
                    downstream.emit(value)
                }
            }

            // A missing order or a null paymentInfo sends null downstream rather than skipping the
            // emit.
            1 -> {
                val ordersMap =
                    (value as OrdersInfoMapSharedModel).map
                val orderId = viewModel.orderId
                val info = ordersMap[orderId]
                val paymentInfo = info?.paymentInfo
                downstream.emit(paymentInfo)
            }

            2 -> {
                val model = value as PaymentInfoSharedModel
                val cost = model.cost
                // Kotlin's toString on a null receiver returns the text "null", so a missing cost
                // gives "null" for amount, currency symbol and format alike.
                val amount = cost?.amount.toString()
                val cost2 = model.cost
                val currencySymbol = cost2?.currencySymbol.toString()
                val cost3 = model.cost
                val moneyFormat = cost3?.moneyFormat.toString()
                val paymentMethods = model.paymentMethods
                // The size only presizes the list: a Collection gives its exact size, any other
                // Iterable starts at 10 and grows as needed.
                val list = ArrayList<FamilyOption>(
                    if (paymentMethods is Collection<*>) paymentMethods.size else 10
                )
                for (methodModel in paymentMethods) {
                    // The kind's ordinal selects the option type, so reordering that enum changes
                    // the mapping; ordinals above 3 throw. In every branch, enabled is the inverse
                    // of isFailed.
                    val option: FamilyOption = when (methodModel.kind.ordinal) {
                        0 -> NoneOption(
                            methodModel.isSelected, !methodModel.isFailed
                        )

                        1 -> {
                            // A null id falls back to "CARD" and a null name to an empty string.
                            val id = methodModel.id ?: "CARD"
                            val name = methodModel.name ?: ""
                            val isEnabled = !methodModel.isFailed
                            // cardType is asserted non-null, so a card method without it throws
                            // NullPointerException; ordinals 0 to 4 map in order from Mir to
                            // Unknown, and anything else throws.
                            val brand = when (methodModel.cardType!!.ordinal) {
                                0 -> MirBrand
                                1 -> VisaBrand
                                2 -> MastercardBrand
                                3 -> MaestroBrand
                                4 -> UnknownCardBrand
                                else -> throw z_2()
                            }
                            Card(
                                id,
                                name,
                                methodModel.isSelected,
                                isEnabled,
                                brand
                            )
                        }

                        2 -> {
                            // A null id falls back to "CONTRACTOR".
                            val id = methodModel.id ?: "CONTRACTOR"
                            val name = methodModel.name ?: ""
                            Contractor(
                                id,
                                name,
                                methodModel.isSelected,
                                !methodModel.isFailed
                            )
                        }

                        // This option carries no id, only the name, selection and enabled flag.
                        3 -> Family(
                            methodModel.name ?: "",
                            methodModel.isSelected,
                            !methodModel.isFailed
                        )

                        else -> throw z_2()
                    }
                    // Options keep the order of paymentMethods.
                    list.add(option)
                }
                val costInfo = CostInfo(amount, currencySymbol, moneyFormat)
                val bonuses = model.bonuses
                // With no bonuses the bonus field of the state is null; otherwise each raw value
                // is copied with its formatted text.
                val bonusState = bonuses?.let {
                    FieldMeta(
                        it.balance,
                        it.formattedBalance,
                        it.min,
                        it.formattedMin,
                        it.max,
                        it.formattedMax,
                        it.chosen,
                        it.formattedChosen,
                        it.digitsFraction,
                        it.currencySymbol
                    )
                }
                val newState = RecordState(
                    model.transferPhone,
                    costInfo,
                    bonusState,
                    list
                )
                // The flag is set before the emit, so anything that runs during the downstream
                // emit already sees confirmed as true and case 0 starts filtering.
                viewModel.confirmed.set(true)

                downstream.emit(newState)
            }

            3 -> {
                val ordersMap =
                    (value as OrdersInfoMapSharedModel).map
                val orderId = viewModel.orderId
                val orderInfo = ordersMap[orderId]

                // Emits the whole order entry, or null if the map has no entry for this orderId.
                downstream.emit(orderInfo)
            }

            4 -> {
                val ordersMap =
                    (value as OrdersInfoMapSharedModel).map
                val orderId = viewModel.orderId
                val orderInfo = ordersMap[orderId]
                // Null when the order is missing or has no processing cost.
                val processingCost = orderInfo?.processingCost

                downstream.emit(processingCost)
            }

            5 -> {
                // The nullable cast accepts null: a null model or null variants emit null, while
                // an empty variant list emits an empty list.
                val model = value as OrderProcessingCostSharedModel?
                val haggleVariants = model?.haggleVariants
                val list = haggleVariants?.map { variantModel ->
                    Haggle(
                        variantModel.digitsFraction,
                        variantModel.haggleRaw,
                        variantModel.amount,
                        variantModel.currencySymbol,
                        variantModel.currencyCode,
                        variantModel.moneyFormat
                    )
                }
                downstream.emit(list)
            }

            6 -> {
                val ordersMap =
                    (value as OrderCostListSharedModel).map
                val orderId = viewModel.orderId
                // A missing id emits null.
                val orderCostList = ordersMap[orderId]

                downstream.emit(orderCostList)
            }

            else -> {
                val model = value as SimpleOrderProcessingCostSharedModel
                // Copies the five cost fields one to one; the model cannot be null here.
                val simpleCost = SimpleCost(
                    model.amount,
                    model.currencySymbol,
                    model.currencyCode,
                    model.digitsFraction,
                    model.moneyFormat
                )

                downstream.emit(simpleCost)
            }
        }
    }
}
