package app.balance

import app.model3.TransferBonusesPriceSharedModel
import app.bonuses4.TransferBonusesNetworkModel
import kotlin.math.pow

internal suspend fun BonusBalanceManager.`BalanceSaver`(login: String, price: TransferBonusesPriceSharedModel) {
    bonusesRepository.transferAssets(
        TransferBonusesNetworkModel(
            name = login,
            amount = (10.0.pow(price.decimals) * price.amount).toLong(),
            currency = price.currencyCode
        )
    )
}
