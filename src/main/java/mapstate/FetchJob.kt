/*
 * Requires state to be FetchState.Pending, or the cast throws; then suspends on fetch.
 */
package mapstate

import fetch.FetchState

suspend fun MapLifetimeEntity.fetchJob() {
    (state as FetchState.Pending).fetcher.fetch()
}
