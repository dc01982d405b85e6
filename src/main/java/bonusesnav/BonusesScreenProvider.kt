package bonusesnav

import app.backstack.KeepAliveComponent

/** The bonuses screen's component, which the stack is replaced with once a promo code is applied. */
object BonusesScreenProvider {
    @JvmField
    val screen: Lazy<KeepAliveComponent> = lazy { app.screens2.ScreenFactory(25).invoke() as KeepAliveComponent }
}
