package rentcarstate

import app.state.BaseState

/** The rent-a-car sheet's state: its title and the lines of text it shows. */
data class RentCarState(val title: String = "", val lines: List<String> = emptyList()) : BaseState()
