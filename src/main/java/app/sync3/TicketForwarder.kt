/*
 * Shows loading, then opens the given ticket by pushing PrinonoParams, built from the current
 * navigation data, onto the backstack.
 */
package app.sync3

import app.booking.PrinonoViewModel
import app.jalsaren.DispatcherHolder
import app.jalsaren.PrinonoParams
import app.rennero.PrinonoRecord

internal suspend fun PrinonoViewModel.ticketForwarder(ticket: PrinonoRecord) {
    triggerLoading()
    val nav = backstackKey
    val dest = PrinonoParams(nav.navArgs.data, null, ticket)
    val dispatcher = DispatcherHolder.dispatcher
    nav.backstack.push(dispatcher, dest)
}
