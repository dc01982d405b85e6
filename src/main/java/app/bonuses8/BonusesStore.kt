/*
 * Holds the bonus use case and the applied/failed dialog handlers that the promo-code flow reads.
 * Its navigator holder is used to close the promo screen by its back-stack key.
 */
package app.bonuses8

import app.balance.BonusBalanceManager
import app.bonuses5.DialogActionHandler
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.reflect.annotations.NavigatorHolder

class BonusesStore(
    private val dataSource: NavigatorHolder,
    val bonusesUseCase: BonusBalanceManager,
    val onApplied: DialogActionHandler,
    val onFailed: DialogActionHandler,
) : ViewModelScope(), AddressStore {

    fun applyBonus() {
        (ActivatePromoDefaults.lazyPromo.value as app.backstack.KeepAliveComponent).key.let {
            dataSource.navigator.popByKey(it)
        }
    }

}
