package cards

import app.backstack.KeepAliveComponent

/** The saved cards list screen (the screen factory's AddCardListScreen). */
val cardsDestination: KeepAliveComponent by lazy { app.navigation6.ScreenFactory(26).invoke() as KeepAliveComponent }
