/*
 * Turns an event into an action for delegate by kind: 0 casts to String and sends
 * SelectPaymentMethod, 1 casts to TicketId and sends OpenTicket, both returning Unit; other kinds
 * pass a v_2 through and return delegate's non-null result as a String.
 */
package app.answers.ui

import ride.SelectPaymentMethod

import support.OpenTicket

import tickets.TicketId

import yh0.v_2

class Mapper(val kind: Int, val delegate: (Any?) -> Any?) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val id = event as String
                delegate(SelectPaymentMethod(id))
                return Unit
            }
            1 -> {
                val ticketId = event as TicketId
                delegate(OpenTicket(ticketId))
                return Unit
            }
            else -> {
                val match = event as v_2
                return delegate(match)!!.toString()
            }
        }
    }
}
