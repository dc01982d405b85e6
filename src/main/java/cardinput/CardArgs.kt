package cardinput

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.events3.AddressStore
import app.events3.ViewModelScope
import cardtheme.CardTheme
import cards.CardRouter

/** What the card input screen is opened with: how many cards there are, what it allows, and its theme. */
class CardArgs(
    dependencies: ServiceRegistry,
    @JvmField val count: Int,
    @JvmField val scanEnabled: Boolean,
    @JvmField val saveEnabled: Boolean,
    @JvmField val theme: CardTheme,
) : ScreenArgs(dependencies)

/** The card input screen's store. */
class CardStore(
    @JvmField val router: CardRouter,
    @JvmField val count: Int,
    @JvmField val scanEnabled: Boolean,
    @JvmField val saveEnabled: Boolean,
    @JvmField val theme: CardTheme,
) : ViewModelScope(), AddressStore
