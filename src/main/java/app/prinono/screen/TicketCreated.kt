/*
 * A screen event carrying details of a ticket that was just created.
 */
package app.prinono.screen

import app.rennero.PrinonoCreatedTicketInfo

class TicketCreated(val prinonoCreatedTicketInfo: PrinonoCreatedTicketInfo) : ScreenEvent()
