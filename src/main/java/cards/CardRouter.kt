package cards

import app.dispatch2.ScreenArgsRouter
import cardinput.CardArgs

/** The card input screen's router. */
class CardRouter(args: CardArgs) : ScreenArgsRouter(args)
