package app.ticket

/** The draft-ticket events' name for [ClientDraftTicketAction]. */
typealias AbstractCollection2 = ClientDraftTicketAction
