package app.model3

/**
 * Who wrote a chat message: the passenger (this app's user), the driver or the service itself.
 */
enum class UserRole2 {
    PASSENGER,
    DRIVER,
    SYSTEM,
}
