package app.ticket

/**
 * Kind of an intercity ticket. CargoType is the tow-truck kind; CargoKind, DeliveryKind and
 * CargoType count as cargo.
 */
sealed class TicketType

data object PassengerKind : TicketType()

data object CargoKind : TicketType()

data object DeliveryKind : TicketType()

data object CargoType : TicketType()
