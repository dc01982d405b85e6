/*
 * An action that carries loaded invite data and whether a refresh is in progress.
 */
package app.bonuses6

import app.core.Action
import app.model4.InviteBase

class BonusesLoadedResult(
    val bonusesState: InviteBase,
    val refreshing: Boolean
) : Action()
