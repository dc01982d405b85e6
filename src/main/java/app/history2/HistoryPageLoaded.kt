/*
 * History event pairing a ProfileModel page with its loaded items.
 */
package app.history2

import app.history.ProfileModel

class HistoryPageLoaded(val historyPage: ProfileModel, val items: List<*>) : HistoryEvent()
