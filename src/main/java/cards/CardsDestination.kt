package cards

import app.backstack.KeepAliveComponent
import cardsmode.CardsMode

/** The saved cards list, opened in [mode]. */
class CardsScreenArgs(val mode: CardsMode)

/** The saved cards list screen (the screen factory's AddCardListScreen). */
val cardsDestination: KeepAliveComponent by lazy { app.navigation6.ScreenFactory(26).invoke() as KeepAliveComponent }
