/*
 * History event carrying a single loaded ProfileModel page.
 */
package app.history2

import app.history.ProfileModel

class PageLoaded(val page: ProfileModel) : HistoryEvent()
