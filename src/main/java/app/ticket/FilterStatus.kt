package app.ticket

/**
 * Status a ticket list is filtered by.
 */
enum class FilterStatus {
    ACTIVE,
    CLOSED,
}
