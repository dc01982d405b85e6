package app.ticket

/** A change to the client's draft intercity ticket, passed on to the screens that show it. */
interface ClientDraftTicketAction
