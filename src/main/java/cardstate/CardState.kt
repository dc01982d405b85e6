package cardstate

import app.state.Action
import app.state.BaseState
import cardselection.CardSelection
import cardtheme.CardTheme

/** The card input screen's state. */
data class CardState(
    @JvmField val cards: List<Any?>,
    @JvmField val loading: Boolean,
    @JvmField val scanEnabled: Boolean,
    @JvmField val selection: CardSelection,
    @JvmField val count: Int,
    @JvmField val saveEnabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val theme: CardTheme,
) : BaseState()

class CountChanged(@JvmField val count: Int) : Action()

class ScanEnabledChanged(@JvmField val enabled: Boolean) : Action()

class SaveEnabledChanged(@JvmField val enabled: Boolean) : Action()

class ThemeChanged(@JvmField val theme: CardTheme) : Action()
