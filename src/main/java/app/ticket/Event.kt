package app.ticket

/** An update of a ticket the client has already created. */
interface Event
