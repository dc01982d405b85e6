package address2

import app.state.Action

/** A change to the address search screen's [AddressState], applied by its reducer. */
abstract class ReportAction : Action()
