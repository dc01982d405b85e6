/*
 * Action that carries one History value as historyDetails.
 */
package app.history3

import app.base.Action
import app.history.History

class HistoryDetailsHolder(val historyDetails: History) : Action()
