/*
 * Booking action carrying the loaded History record for an item.
 */
package app.history2

import app.history.History

class ItemDetailsLoaded(val historyDetails: History) : BookingAction()
