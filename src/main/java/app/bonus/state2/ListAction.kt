package app.bonus.state2

import app.state.Action

/** A change to the bonus history screen's [BonusHistoryState], applied by its reducer. */
abstract class ListAction : Action()
