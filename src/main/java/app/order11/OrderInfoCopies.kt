/*
 * Static copy helpers for Java callers, each returning a changed OrderInfoSharedModel,
 * OrderProcessingCostSharedModel or OrderAddressSharedModel. Each one calls the data class copy
 * with only its named fields, so the object passed in is not modified and a new one comes back.
 * The object holds no state, and the helpers can be called in any order. @JvmStatic lets Java
 * write OrderInfoCopies.withState(order, state) instead of going through INSTANCE.
 */
package app.order11

import app.model3.AddressSharedModel
import app.model3.BonusesBalanceStateSharedModel
import app.model3.OrderAddressSharedModel
import app.model3.OrderInfoSharedModel
import app.model3.OrderPaymentMethodSharedModel
import app.model3.OrderProcessingCostSharedModel
import app.model3.OrderStatus
import app.model3.OrderToFriendInfoSharedModel
import app.model3.RouteSharedModel
import app.model3.TripType

/**
 * The order copies the order updates written in Java make: each changes the named fields and
 * keeps every other one.
 */
object OrderInfoCopies {
    /**
     * Java cannot pass named arguments to copy, so each helper fixes which parameters change and
     * takes the rest from order.
     */
    @JvmStatic
    fun withState(order: OrderInfoSharedModel, state: OrderStatus) = order.copy(state = state)

    /**
     * A null preorderTime is stored as null, so it clears any preorder time the order had.
     */
    @JvmStatic
    fun withPreorderTime(order: OrderInfoSharedModel, preorderTime: String?) = order.copy(preorderTime = preorderTime)

    @JvmStatic
    fun withComing(order: OrderInfoSharedModel, isComing: Boolean) = order.copy(isComing = isComing)

    /**
     * Sets tariffId and tariffCategory in one copy; a null tariffId is stored as given.
     */
    @JvmStatic
    fun withTariff(order: OrderInfoSharedModel, tariffId: String?, tariffCategory: TripType) =
        order.copy(tariffId = tariffId, tariffCategory = tariffCategory)

    /**
     * This overload, with four arguments, keeps the order's tariffCategory; the six-argument
     * overload below also replaces it.
     */
    @JvmStatic
    fun withTariffOptions(order: OrderInfoSharedModel, preorderTime: String?, tariffId: String?, options: List<String?>?) =
        order.copy(preorderTime = preorderTime, tariffId = tariffId, options = options)

    /**
     * Java picks this overload by its argument count, for example withTariffOptions(order, time,
     * id, category, options).
     */
    @JvmStatic
    fun withTariffOptions(
        order: OrderInfoSharedModel,
        preorderTime: String?,
        tariffId: String?,
        tariffCategory: TripType,
        options: List<String?>?,
    ) = order.copy(preorderTime = preorderTime, tariffId = tariffId, tariffCategory = tariffCategory, options = options)

    /**
     * The list replaces the order's addresses whole, so one stop is changed by passing a complete
     * new list.
     */
    @JvmStatic
    fun withAddresses(order: OrderInfoSharedModel, addresses: List<OrderAddressSharedModel>) = order.copy(addresses = addresses)

    /**
     * Null and an empty list are both stored as given; nothing turns one into the other.
     */
    @JvmStatic
    fun withOptions(order: OrderInfoSharedModel, options: List<String?>?) = order.copy(options = options)

    /**
     * A null selectedPayment leaves the order with no chosen payment method.
     */
    @JvmStatic
    fun withSelectedPayment(order: OrderInfoSharedModel, selectedPayment: OrderPaymentMethodSharedModel?) =
        order.copy(selectedPayment = selectedPayment)

    /**
     * Both fields are replaced together, so a null bonusesEnableState clears that state even when
     * only the methods change.
     */
    @JvmStatic
    fun withPaymentMethods(
        order: OrderInfoSharedModel,
        paymentMethods: List<OrderPaymentMethodSharedModel>?,
        bonusesEnableState: BonusesBalanceStateSharedModel?,
    ) = order.copy(paymentMethods = paymentMethods, bonusesEnableState = bonusesEnableState)

    @JvmStatic
    fun withComment(order: OrderInfoSharedModel, comment: String) = order.copy(comment = comment)

    @JvmStatic
    fun withRoute(order: OrderInfoSharedModel, route: RouteSharedModel) = order.copy(route = route)

    /**
     * Passing null removes the order's friend info.
     */
    @JvmStatic
    fun withFriendInfo(order: OrderInfoSharedModel, friendInfo: OrderToFriendInfoSharedModel?) = order.copy(friendInfo = friendInfo)

    @JvmStatic
    fun withCancelFromUser(order: OrderInfoSharedModel, isCancelFromUser: Boolean) = order.copy(isCancelFromUser = isCancelFromUser)

    /**
     * Null clears the processing cost; the bonus and variant helpers below work on a cost taken
     * out beforehand.
     */
    @JvmStatic
    fun withProcessingCost(order: OrderInfoSharedModel, processingCost: OrderProcessingCostSharedModel?) =
        order.copy(processingCost = processingCost)

    /** The processing cost without its amounts after bonuses. */
    @JvmStatic
    fun withoutBonusAmounts(cost: OrderProcessingCostSharedModel) =
        cost.copy(amountConsBonuses = null, amountConsBonusesMoneyFormat = null)

    /** The processing cost with [amountConsBonuses] and its money format as its amounts after bonuses. */
    @JvmStatic
    fun withBonusAmounts(cost: OrderProcessingCostSharedModel, amountConsBonuses: String?, amountConsBonusesMoneyFormat: String?) =
        cost.copy(amountConsBonuses = amountConsBonuses, amountConsBonusesMoneyFormat = amountConsBonusesMoneyFormat)

    /**
     * Sets only allowanceVariants to null; the haggle variants and amounts stay.
     */
    @JvmStatic
    fun withoutAllowanceVariants(cost: OrderProcessingCostSharedModel) = cost.copy(allowanceVariants = null)

    /**
     * Sets only haggleVariants to null; the allowance variants stay.
     */
    @JvmStatic
    fun withoutHaggleVariants(cost: OrderProcessingCostSharedModel) = cost.copy(haggleVariants = null)

    /**
     * The first route point moved to [address]: its entrance, flat, pickup point and geocoding city
     * go, and the comment becomes [comment]; phone, floor and intercom stay.
     */
    @JvmStatic
    fun withSelectedAddress(point: OrderAddressSharedModel, address: AddressSharedModel, comment: String?) =
        point.copy(address = address, entrance = null, flat = null, comment = comment, pickupPointId = null, geocodingCity = null)

    /** The route point with the details' comment in place of its entrance, flat and comment. */
    @JvmStatic
    fun withDetails(point: OrderAddressSharedModel, comment: String?) = point.copy(entrance = null, flat = null, comment = comment)
}
