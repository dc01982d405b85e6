package app.map.state

import app.model2.Address

/** The order sheet's destination search: [query] typed (empty: the destination is dropped). */
class SearchDestination(@JvmField val query: String) : AppEvent()

/** The addresses found for the destination query: as the sheet lists them, and [found] as the search gave them. */
class SetDestinationSuggestions(
    @JvmField val addresses: List<Address>,
    @JvmField val found: List<app.model3.AddressSharedModel> = emptyList(),
) : StateAction()

/** The tariff picked on the order sheet, by its place in the sheet's tariff list. */
class SetSelectedTariffIndex(@JvmField val index: Int) : StateAction()

/** Whether the user's active orders reached the settings' maxOrdersCount (OperatorCollector's kind 7). */
class SetOrderLimitReached(@JvmField val reached: Boolean) : StateAction()

/** The payment method picked, as `StatusFlowMapper` maps the payments list (null: none picked). */
class SetPaymentType(@JvmField val paymentType: app.hint.WrapperState?) : StateAction()
