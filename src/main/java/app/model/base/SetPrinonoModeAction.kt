package app.model.base

import app.rennero.RideChoice
import redux.Action

/**
 * Dispatching this replaces the whole PrinonoState with the given mode.
 */
class SetPrinonoModeAction(val prinonoMode: RideChoice): Action()
