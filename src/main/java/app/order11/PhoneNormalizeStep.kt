/*
 * Replaces an order's friend name and phone with a two-part payload, stripping every character
 * except '+' and digits from the phone.
 */
package app.order11

import app.model3.OrderInfoSharedModel
import app.model3.OrderToFriendInfoSharedModel
import app.model3.PhoneMaskSharedModel
import app.order.intent.TwoPartPayload

class PhoneNormalizeStep(private val input: TwoPartPayload) {
  /**
   * For example, phone "+7 (912) 345-67-89" becomes "+79123456789"; a null friendInfo or mask gets
   * the fixed +7 mask.
   */
  operator fun invoke(scope: OrderInfoSharedModel): OrderInfoSharedModel = scope.copy(
    friendInfo = OrderToFriendInfoSharedModel(
      name = input.first,
      phone = input.second.filter { it == '+' || it.isDigit() },

      phoneMask = scope.friendInfo?.phoneMask ?: PhoneMaskSharedModel(
        isoCode = "RU",
        countryName = "Россия",
        countryCode = "+7",
        mask = "(XXX) XXX-XX-XX",
        regexp = "^((?<country>\\+?7)?(?<city>9[0-9]{2})(?<phone>([0-9]{3})([0-9]{2})([0-9]{2})))\$"
      ),
    )
  )

}
