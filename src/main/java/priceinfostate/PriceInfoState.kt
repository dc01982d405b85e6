package priceinfostate

import app.state.BaseState

/** The scooter rent price sheet's state: its title and the lines of text it shows. */
data class PriceInfoState(val title: String = "", val lines: List<String> = emptyList()) : BaseState()
