package app.destinations

/**
 * The reason given when the connection-state screen is pushed for a network failure (the app is
 * offline until the connection comes back); the offline screen with a message takes its text instead.
 */
data object OnlineState : ConnectionReason
