package app.balance

import app.model3.TransferBonusesPriceSharedModel
import app.bonuses4.TransferBonusesNetworkModel
import kotlin.math.pow

internal suspend fun BonusBalanceManager.`BalanceSaver`(login: String, price: TransferBonusesPriceSharedModel) {
    bonusesRepository.transferAssets(
        TransferBonusesNetworkModel(
            phone = login,
            amount = (10.0.pow(price.digitsFraction) * price.cost).toLong(),
            currency = price.currencyCode
        )
    )
}
