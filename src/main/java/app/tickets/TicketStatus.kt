package app.tickets

/** A client's intercity ticket as its row shows it: active, or hidden away (stashed); the app switches over its ordinals (`intercity2.EnumSwitchMaps`). */
enum class TicketStatus {
    Active,
    Hidden,
}
