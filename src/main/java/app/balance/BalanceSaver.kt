/*
 * Sends a bonus transfer to the login, with the cost in minor units: cost 12.5 with two fraction
 * digits becomes 1250, rounded to the nearest unit.
 */
package app.balance

import app.model3.TransferBonusesPriceSharedModel
import app.bonuses4.TransferBonusesNetworkModel
import kotlin.math.pow
import kotlin.math.roundToLong

internal suspend fun BonusBalanceManager.`BalanceSaver`(login: String, price: TransferBonusesPriceSharedModel) {
    bonusesRepository.transferAssets(
        TransferBonusesNetworkModel(
            phone = login,
            amount = (10.0.pow(price.digitsFraction) * price.cost).roundToLong(),
            currency = price.currencyCode
        )
    )
}
