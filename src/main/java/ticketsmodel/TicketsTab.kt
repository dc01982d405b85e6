package ticketsmodel

/** The tabs of the tickets screen. */
enum class TicketsTab { CREATE, MY_TICKETS }
